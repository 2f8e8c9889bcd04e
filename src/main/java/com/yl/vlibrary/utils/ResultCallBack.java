/*
 * Callback with a single method, next, that takes no arguments.
 */
package com.yl.vlibrary.utils;

public interface ResultCallBack {
    void next();
}
