/*
 * Common response fields shared by API models: an int code and msg text.
 */
package com.ralrelix.player.bean;

/**
 * 接口返回基类
 */
public class BaseModel {
    public int code;
    public String msg;
}
