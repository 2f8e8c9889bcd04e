/*
 * Generic response wrapper holding a status code, a list of rows and a total count.
 */
package com.yl.frame.bean;

import java.util.List;

public class BaseModel<T> {
    public int code;
    public List<T> rows;
    public int total;
}
