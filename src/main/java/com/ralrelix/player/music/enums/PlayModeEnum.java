/*
 * Maps play modes to the int codes stored in preferences, and back again.
 */
package com.ralrelix.player.music.enums;

/**
 * 播放模式：0 列表循环，1 随机，2 单曲循环
 */
public enum PlayModeEnum {
    LOOP(0),
    SHUFFLE(1),
    SINGLE(2);

    private final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup of a stored code. Any unknown code, such as 7 or -1, falls back to LOOP, so
     * an unexpected stored value still gives a mode.
     */
    public static PlayModeEnum valueOf(int value) {
        switch (value) {
            case 1:
                return SHUFFLE;
            case 2:
                return SINGLE;
            default:
                return LOOP;
        }
    }

    public int value() {
        return value;
    }
}
