package com.yl.vlibrary.ad.util;

import android.content.Context;

import com.base.mclibrary.utils.currency.SPUtils;
import com.yl.vlibrary.app.LApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ADUtilsTest {

    private void saveAdList(Context context, String adList) {
        SPUtils.saveString(context, "adList", adList);
        LApp.getInstance().adList = null;
    }

    @Test
    public void regexFollowsSavedAdList() {
        Context context = RuntimeEnvironment.getApplication();
        saveAdList(context, "[{\"positionKey\":\"GMDrawAd\",\"codeId\":\"945000002\"}]");
        assertTrue(new ADUtils("GMDrawAd", context).regex());
        assertFalse(new ADUtils("GMRewardAd", context).regex());
        saveAdList(context, "[]");
        assertFalse(new ADUtils("GMDrawAd", context).regex());
    }
}
