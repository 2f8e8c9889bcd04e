// Stand-in for GSYVideoPlayer's CommonUtil (library not served here): time text of the player.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

public class CommonUtil {

    //毫秒转 mm:ss 或 h:mm:ss
    public static String stringForTime(long timeMs) {
        long s = Math.max(timeMs, 0) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
