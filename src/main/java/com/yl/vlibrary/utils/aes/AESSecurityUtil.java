/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, using the built-in key, through
 * one shared instance.
 */
package com.yl.vlibrary.utils.aes;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESSecurityUtil {
    private static final AESSecurityUtil INSTANCE = new AESSecurityUtil();
    private static final String KEY = "YlFrameCompany16";

    public static AESSecurityUtil getInstance() {
        return INSTANCE;
    }

    //解密 Base64 的 AES/ECB 密文
    public String decrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        // Bad Base64, padding or key throws to the caller; the plaintext bytes are read as UTF-8.
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), "UTF-8");
    }
}
