package com.app.newdiamondworld.Model.Photos;

/**
 * One image of a gallery with its counts, all kept as strings. The counts have setters so a
 * like, dislike or new comment can be shown without reloading the gallery.
 */
public class PhotoDetailModel {
    /**
     * Field names are the answer's keys, which Gson matches by name.
     */
    private String id_image;
    private String img_url;
    private String thumb_url;
    private String description;
    /**
     * Counts are strings. A caller changing one parses it and writes back a string, e.g. "4"
     * becomes "5".
     */
    private String likes_count;
    private String dislikes_count;
    private String comment_count;

    public String getId_image() {
        return id_image;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getDescription() {
        return description;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getDislikes_count() {
        return dislikes_count;
    }

    public void setDislikes_count(String dislikes_count) {
        this.dislikes_count = dislikes_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
