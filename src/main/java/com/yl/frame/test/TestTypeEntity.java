/*
 * Plain data holder for one test item with icon, name, type and display flags. TestTypeAdapter
 * reads the icon resource, the name and showName.
 */
package com.yl.frame.test;

public class TestTypeEntity {
    private String type;
    /**
     * Drawable resource id that TestTypeAdapter passes to setImageResource.
     */
    private int mipmapID;
    private String name;
    private boolean show;
    private int intType;
    /**
     * Controls whether TestTypeAdapter shows the name; false removes the name view from layout.
     */
    private boolean showName;

    public void setType(String type) {
        this.type = type;
    }

    public int getMipmapID() {
        return mipmapID;
    }

    public void setMipmapID(int mipmapID) {
        this.mipmapID = mipmapID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getIntType() {
        return intType;
    }

    public void setIntType(int intType) {
        this.intType = intType;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }
}
