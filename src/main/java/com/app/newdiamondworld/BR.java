/*
 * Fixed integer keys for bindable model names, numbered 1 to 10 in alphabetical order after _all,
 * which takes 0.
 */
package com.app.newdiamondworld;

public class BR {
    public static final int _all = 0;
    public static final int comment = 1;
    public static final int favouruteNewsModel = 2;
    public static final int filterModel = 3;
    public static final int news = 4;
    public static final int newsDetailsModel = 5;
    public static final int photodetail = 6;
    public static final int photosModel = 7;
    public static final int searchDirectoryModel = 8;
    public static final int subscribeModel = 9;
    public static final int videoPojo = 10;
}
