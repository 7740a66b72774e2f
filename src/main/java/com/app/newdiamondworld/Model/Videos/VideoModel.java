/*
 * Read-only record for one video entry (video and category ids, title, description, duration,
 * category name and image URL), all strings behind getters, with no method here that assigns them.
 */
package com.app.newdiamondworld.Model.Videos;

public class VideoModel {
    private String id_youtube_video;
    private String id_fk_category;
    private String title;
    private String Description;
    /**
     * Duration is kept as raw text, and its format is not checked here.
     */
    private String Duration;
    private String category;
    private String img_url;

    public String getId_youtube_video() {
        return id_youtube_video;
    }

    public String getId_fk_category() {
        return id_fk_category;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return Description;
    }

    public String getDuration() {
        return Duration;
    }

    public String getCategory() {
        return category;
    }

    public String getImg_url() {
        return img_url;
    }
}
