/*
 * Plain data holder for four padding values and a background, with public fields that are also
 * exposed through getters. Nothing here validates them.
 */
package com.yl.vlibrary.ad.bean.moduleassembly;

//首页模块组件的数据：内边距和背景色
public class BooShelfAssemblyBean {
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * Kept as a string exactly as received.
     */
    public String background;

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public String getBackground() {
        return background;
    }
}
