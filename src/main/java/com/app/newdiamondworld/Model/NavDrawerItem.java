/*
 * Mutable holder for one navigation drawer entry: a title, two int resource ids and a selection
 * flag, so a caller reading ismIsSelected can choose between the selected and unselected id.
 */
package com.app.newdiamondworld.Model;

public class NavDrawerItem{

    private String mTitle;
    private int mResourceIDSelected,mResourceIDUnSelected;
    /**
     * Defaults to false, so a new item counts as unselected until setmIsSelected(true) is called.
     */
    private boolean mIsSelected;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmResourceIDSelected() {
        return mResourceIDSelected;
    }

    public void setmResourceIDSelected(int mResourceIDSelected) {
        this.mResourceIDSelected = mResourceIDSelected;
    }

    public int getmResourceIDUnSelected() {
        return mResourceIDUnSelected;
    }

    public void setmResourceIDUnSelected(int mResourceIDUnSelected) {
        this.mResourceIDUnSelected = mResourceIDUnSelected;
    }

    public boolean ismIsSelected() {
        return mIsSelected;
    }

    public void setmIsSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }
}
