/*
 * Holds one movie entry's fields as parsed from a list response.
 */
package com.yl.frame.bean.assembly;

public class MovieBean  {

    public int id;
    public String title;
    public String content;
    public String intro;
    public String tag;
    public String cover;
    public String score;

}
