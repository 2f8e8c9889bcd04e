/*
 * Data for the type 1 home component. Activity_Main builds it from a home entry's data object with
 * toJavaObject, so JSON keys must match these field names. The outer class holds the container's
 * padding, margins, corner radius and background, plus the item list. Each ItemBean describes one
 * image or text item with its target fields and a Position that places it and styles its text.
 */
package com.yl.frame.bean.assembly;

import java.util.List;

/**
 * 首页列表组件（type 1）：背景、边距和其中的图片/文字项
 */
public class YXListAssemblyBean {
    /**
     * These seven ints default to 0 when the data omits them.
     */
    public int paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginRight, bgRadius;
    public String background;
    /**
     * Stays null when the data object has no list key.
     */
    public List<ItemBean> list;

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

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getBgRadius() {
        return bgRadius;
    }

    public String getBackground() {
        return background;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        public int type;//0 图片 1 文字
        /**
         * These seven strings stay null when the item omits them.
         */
        public String pic, text, targetValue, targetTitle, readModel, remoteModel, data1;
        public int targetType;
        /**
         * Null when the item has no position object.
         */
        public Position position;

        public int getType() {
            return type;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public String getTargetTitle() {
            return targetTitle;
        }

        public String getReadModel() {
            return readModel;
        }

        public String getRemoteModel() {
            return remoteModel;
        }

        public String getData1() {
            return data1;
        }

        public Position getPosition() {
            return position;
        }
    }

    public static class Position {
        /**
         * isBold is held as an int rather than a boolean, and textColor is kept as the raw string.
         */
        public int left, top, width, height, textSize, isBold;
        public String textColor;

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getIsBold() {
            return isBold;
        }

        public String getTextColor() {
            return textColor;
        }
    }
}
