/*
 * Declares a one-method callback, next(), taking no arguments and returning nothing.
 */
package com.ralrelix.player;

public interface ResultCallBack {
    void next();
}
