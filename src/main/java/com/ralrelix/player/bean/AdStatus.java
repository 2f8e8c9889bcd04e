/*
 * Three ad states callers can pass around: resume, pause and destory.
 */
package com.ralrelix.player.bean;

/**
 * 广告状态
 */
public enum AdStatus {
    resume, pause, destory
}
