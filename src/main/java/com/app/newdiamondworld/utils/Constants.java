package com.app.newdiamondworld.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values. The base URLs are settings: the start command and the tests point them at the
 * local API stand-in before the first request.
 */
public class Constants {
    public static String BASE_URL = "http://news.example/api/";
    public static String BASE_URL_ALTERNATE = "http://directory.example/directory/";
    /** The app's key for the news service, sent with getLuckyDraw; a placeholder setting. */
    public static String APP_KEY = "app-key-placeholder";

    /**
     * Sent as text. With 10 per page, a list of 12 arrives as a page of 10 and then a page of 2.
     */
    public static final String page_size = "10";

    /** Interest ids ticked in the newsletter subscribe list. */
    public static List<String> options = new ArrayList<>();

    /**
     * Banner pages are AdURL + number + ".aspx", numbers 1 to 3: the splash shows banner 1, the
     * Find Diamond screen banner hm_ad_num.
     */
    public static final String AdURL = "http://www.banner-site.example/mobbanner";
    /**
     * Built once when the class loads, as AdURL followed by "1.aspx".
     */
    public static final String Splash_AdURL = AdURL + "1.aspx";
    /**
     * Not final: the Find Diamond screen reads it each time, so changes take effect on the next
     * load.
     */
    public static int hm_ad_num = 2;

    // Lucky draw values, filled from the service and cleared once used.
    public static String G_API_KEY = "";
    public static String G_APP_KEY = "";
    public static String G_SUBJECT = "";
    public static String G_MESSAGE = "";
    public static String G_UID = "";
    public static String G_EVENT_TYPE = "";
    public static String G_CONTENT = "";
    public static String G_IMAGE_URL = "";
}
