package com.ralrelix.player.bean;

/**
 * 广告数据
 */
public class AdData {
}
