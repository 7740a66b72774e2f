/*
 * Read-only record for one photo gallery entry (its ids, title, date, view count, category and
 * image URL), all kept as strings behind getters, with no method here that assigns them.
 */
package com.app.newdiamondworld.Model.Photos;

public class PhotosModel {
   private String id_gallery;
   private String id_fk_category;
   private String title;
   private String Date_time;
   /**
    * Held as text, so any numeric use needs parsing by the caller.
    */
   private String view_count;
   private String category;
   private String img_url;

    public String getId_gallery() {
        return id_gallery;
    }

    public String getId_fk_category() {
        return id_fk_category;
    }

    public String getTitle() {
        return title;
    }

    public String getDate_time() {
        return Date_time;
    }

    public String getView_count() {
        return view_count;
    }

    public String getCategory() {
        return category;
    }

    public String getImg_url() {
        return img_url;
    }
}
