package com.app.newdiamondworld.Model.News;

/**
 * Read-only news item as the news lists and the news details answer send it. id_news and news_id
 * carry the same id; categ is the sub-category name, category the main category name, and
 * description only comes with the details answer.
 */
public class NewsModel {
    /**
     * Gson fills these fields by name, so they must match the answer's keys. Renaming one leaves
     * it null.
     */
    private String id_news;
    private String news_id;
    private String title;
    private String categ;
    private String category;
    /**
     * Read only by concatReference.
     */
    private String region;
    private String date;
    private String img_url;
    private String description;

    public String getId_news() {
        return id_news;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCateg() {
        return categ;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reference line of a row: main category and region, e.g. "Rough Trade | Europe"; a missing
     * part is left out.
     */
    public String concatReference() {
        // Category null and region "Europe" give "Europe". Both null give null.
        if (category == null) {
            return region;
        }
        return region == null ? category : category + " | " + region;
    }
}
