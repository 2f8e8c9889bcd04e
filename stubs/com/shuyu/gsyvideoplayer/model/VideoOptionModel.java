// Stand-in for GSYVideoPlayer's VideoOptionModel (library not served here): one decoder option (category, name, value).
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    public final String name;
    public final int valueInt;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.name = name;
        this.valueInt = valueInt;
    }
}
