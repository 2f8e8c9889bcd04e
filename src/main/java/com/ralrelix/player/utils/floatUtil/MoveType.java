/*
 * Integer constants naming how a floating view may be positioned; MOVE_TYPE has source retention,
 * so it is dropped at compile time. Active is 2 and slide is 3, and fixed alone is
 * package-private.
 */
package com.ralrelix.player.utils.floatUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * MoveType是控制悬浮球具体位置的规则
 * <p>
 * 1.固定类型：控制在初始化过程中，固定位置不允许移动
 * 2.自由移动：控制在手从屏幕移开的瞬间停在任一位置
 * 3.靠边移动：控制手从屏幕移开后居于靠近的屏幕的两边
 * 4.滑动返回：同靠边移动，但是可以从两边滑动返回到初始位置
 */
public class MoveType {
    @Retention(RetentionPolicy.SOURCE)
    @interface MOVE_TYPE {
    }

    final static int fixed = 0;
    public final static int free = 1;
    public final static int slide = 3;
    public final static int active = 2;
    public final static int back = 4;
}
