package com.app.newdiamondworld.Model.Comments;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Read-only comment of a news item, photo or video. The server sends its time as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class Comment {
    /**
     * Joda formatters are immutable, so one static instance serves every thread.
     */
    private static final DateTimeFormatter SERVER_TIME = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * hh with a gives a 12-hour clock: hour 22 prints as 10 with PM. The month name follows the
     * default locale.
     */
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormat.forPattern("dd MMM yyyy, hh:mm a");

    private String name;
    private String comment;
    private String time;

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    /**
     * The server time as "12 Mar 2018, 10:15 AM"; a time in another form is returned as it came.
     */
    public String getFormattedTime() {
        if (time == null) {
            return null;
        }
        // No time zone is applied; the time is shown as the server sent it.
        try {
            return SHOWN_TIME.print(SERVER_TIME.parseLocalDateTime(time));
        } catch (IllegalArgumentException e) {
            return time;
        }
    }
}
