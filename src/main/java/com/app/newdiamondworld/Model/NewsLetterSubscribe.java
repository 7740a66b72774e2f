/*
 * Read-only pair of a newsletter interest id and its text; no method here assigns either field.
 */
package com.app.newdiamondworld.Model;

public class NewsLetterSubscribe {
    private String id_intresr;
    private String txt_intrest;

    public String getId_intresr() {
        return id_intresr;
    }

    public String getTxt_intrest() {
        return txt_intrest;
    }
}
