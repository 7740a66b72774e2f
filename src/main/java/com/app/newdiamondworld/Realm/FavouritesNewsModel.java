/*
 * A Realm-stored copy of a news item's list fields (id, title, category, date and image URL), with
 * a getter and setter for each field, through which Realm reads and writes the stored values.
 */
package com.app.newdiamondworld.Realm;

import io.realm.RealmObject;

/**
 * A news item saved to favourites.
 */
public class FavouritesNewsModel extends RealmObject {
    private String id_news;
    private String title;
    private String category;
    private String date;
    private String img_url;

    public String getId_news() {
        return id_news;
    }

    public void setId_news(String id_news) {
        this.id_news = id_news;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
