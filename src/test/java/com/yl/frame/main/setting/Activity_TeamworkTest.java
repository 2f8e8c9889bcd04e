package com.yl.frame.main.setting;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yl.frame.R;
import com.yl.vlibrary.utils.aes.AESSecurityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class Activity_TeamworkTest {

    @Test
    public void agreementNamesAppAndChannelCompany() throws Exception {
        Activity_Teamwork activity = Robolectric.buildActivity(Activity_Teamwork.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.textview)).getText().toString();
        JSONObject company = null;
        for (Object o : JSON.parseArray(AESSecurityUtil.getInstance().decrypt(activity.getString(R.string.companys))))
            if (((JSONObject) o).getString("remark").contains("yl_default")) company = (JSONObject) o;
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        assertTrue(text.contains(company.getString("company")));
        assertTrue(text.contains(company.getString("phone")));
        assertTrue(text.contains(company.getString("address")));
        assertFalse(text.contains("company_"));
    }
}
