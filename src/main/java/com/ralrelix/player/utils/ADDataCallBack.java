/*
 * Callback interface delivering one loaded AdData object through requestSuccess.
 */
package com.ralrelix.player.utils;

import com.ralrelix.player.bean.AdData;

public interface ADDataCallBack {
    void requestSuccess(AdData adData );
}
