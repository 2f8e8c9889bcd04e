package com.yl.vlibrary.ad;

//信息流广告：与 Draw 广告同一套模板广告的加载、缓存与展示
public class Ad_Feed_Utils extends Ad_Draw_Utils {
}
