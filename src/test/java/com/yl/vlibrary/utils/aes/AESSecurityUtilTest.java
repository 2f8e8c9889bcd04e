package com.yl.vlibrary.utils.aes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yl.vlibrary.R;
import com.yl.vlibrary.app.LApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AESSecurityUtilTest {

    @Test
    public void decryptsCompanys() throws Exception {
        String companys = RuntimeEnvironment.getApplication().getString(R.string.companys);
        JSONObject company = JSON.parseArray(AESSecurityUtil.getInstance().decrypt(companys)).getJSONObject(0);
        assertEquals("成都云联科技有限公司", company.getString("company"));
        assertTrue(company.getString("remark").contains(LApp.getChannel()));
    }
}
