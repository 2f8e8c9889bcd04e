package com.yl.vlibrary.ad;

import android.app.Activity;

import com.base.mclibrary.utils.currency.SPUtils;
import com.yl.vlibrary.app.LApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Ad_Screen_UtilsTest {

    @Test
    public void answersFalseWhenNoAdShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SPUtils.saveString(activity, "adList", "[{\"positionKey\":\"GMInterstitialFullAd\",\"codeId\":\"945000004\"}]");
        LApp.getInstance().adList = null;
        Boolean[] answer = {null};
        new Ad_Screen_Utils(activity, true, isSuc -> answer[0] = isSuc);
        assertEquals(Boolean.FALSE, answer[0]);
    }
}
