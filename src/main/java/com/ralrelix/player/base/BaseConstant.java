package com.ralrelix.player.base;

/**
 * Shared request codes 1 to 5 for activity results, and the preference keys for the stored account
 * and password.
 */
public class BaseConstant {

    /**
     * 请求码
     */
    public static final int ACTIVITY_REQUEST_CODE_1 = 1;// 用于全局请求码
    public static final int ACTIVITY_REQUEST_CODE_2 = 2;
    public static final int ACTIVITY_REQUEST_CODE_3 = 3;
    public static final int ACTIVITY_REQUEST_CODE_LOGIN = 4;// 登录请求码
    public static final int ACTIVITY_REQUEST_CODE_TV = 5;

    /**
     * 用户登录信息
     */
    public static final String ACCOUNT = "account";// 用户账号
    public static final String PASSWORD = "password";// 用户密码
}
