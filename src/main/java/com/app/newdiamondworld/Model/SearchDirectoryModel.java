package com.app.newdiamondworld.Model;

/**
 * Read-only directory entry of a search result; all values are strings as the server sends them.
 */
public class SearchDirectoryModel {
    /**
     * Field names are the answer's keys. A key missing from an entry leaves its field null.
     */
    private String company;
    private String contact_person;
    private String phone;
    private String mobile;
    private String address;

    public String getCompany() {
        return company;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
