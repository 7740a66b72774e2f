/*
 * Read-only pair of a sub-category id and name; no method here assigns either field.
 */
package com.app.newdiamondworld.Model.News;

public class FilterDialogModel {
    private String id_subcat;
    private String subcat_name;

    public String getId_subcat() {
        return id_subcat;
    }

    public String getSubcat_name() {
        return subcat_name;
    }
}
