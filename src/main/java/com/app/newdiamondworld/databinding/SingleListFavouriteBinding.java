/*
 * Binds one FavouritesNewsModel to a swipeable favourite-news row. The title, category, date and
 * news id go into four TextViews, and the image URL goes to AllBindingAdapters.setFavImage along
 * with the ImageView. The constructor maps the layout into an eleven-slot array: slots 1 to 5 are
 * found by binding tags and slots 6 to 10 by the ids in sViewsWithIds. setFavouruteNewsModel
 * stores the model, raises dirty bit 0x1 and schedules a rebind, and executeBindings then reads
 * all five values from that model and applies them. The swipe, share, delete and card-click views
 * carry no data and are public, so callers attach listeners to them directly.
 */
package com.app.newdiamondworld.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.R;

public class SingleListFavouriteBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are taken by the root and the data-bound views, so the views found by id
        // start at 6, giving 11 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.mpt_swipe_delete, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.card_click, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cardClick;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mptSwipeDelete;
    @NonNull
    public final android.widget.ImageView newsImage;
    @NonNull
    public final android.widget.TextView share;
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipeLayout;
    // variables
    @Nullable
    private com.app.newdiamondworld.Realm.FavouritesNewsModel mFavouruteNewsModel;

    public SingleListFavouriteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each index must equal the one stored in sViewsWithIds or in the layout's binding tags;
        // for example, R.id.card_click was put at 10, hence bindings[10] here.
        this.cardClick = (android.widget.LinearLayout) bindings[10];
        this.delete = (android.widget.TextView) bindings[9];
        this.ll = (android.widget.LinearLayout) bindings[0];
        // Only the views located through binding tags (the root and slots 1 to 5) have their tags
        // cleared; views found by id, such as swipeLayout, keep whatever tag they carry.
        this.ll.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mptSwipeDelete = (android.widget.LinearLayout) bindings[7];
        this.newsImage = (android.widget.ImageView) bindings[1];
        this.newsImage.setTag(null);
        this.share = (android.widget.TextView) bindings[8];
        this.swipeLayout = (com.daimajia.swipe.SwipeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh-all bit 0x2. Because it falls inside the 0x3 mask, the
                // next executeBindings reapplies all five values from the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted, and its value is cast to FavouritesNewsModel. Any other id returns
     * false, so a caller setting variables generically can tell this binding did not take it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setFavouruteNewsModel((com.app.newdiamondworld.Realm.FavouritesNewsModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFavouruteNewsModel(@Nullable com.app.newdiamondworld.Realm.FavouritesNewsModel FavouruteNewsModel) {
        // Stored before the flag is raised, so the rebind scheduled below reads this model.
        this.mFavouruteNewsModel = FavouruteNewsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 2 changed; the view update itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.app.newdiamondworld.Realm.FavouritesNewsModel getFavouruteNewsModel() {
        return mFavouruteNewsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String favouruteNewsModelTitle = null;
        String favouruteNewsModelIdNews = null;
        // A single read of the field, so the text and the image in one pass always come from the
        // same model.
        com.app.newdiamondworld.Realm.FavouritesNewsModel favouruteNewsModel = mFavouruteNewsModel;
        String favouruteNewsModelGetCategory = null;
        String favouruteNewsModelDate = null;
        String favouruteNewsModelImgUrl = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 from the setter, 0x1 & 0x3 = 1, and with 0x2 from invalidateAll, 0x2 &
        // 0x3 = 2; both run this block, so every rebind rereads all five values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five locals null, and they are still applied below,
                // including a null URL handed to setFavImage.
                if (favouruteNewsModel != null) {
                    // read favouruteNewsModel.title
                    favouruteNewsModelTitle = favouruteNewsModel.getTitle();
                    // read favouruteNewsModel.id_news
                    favouruteNewsModelIdNews = favouruteNewsModel.getId_news();
                    // read favouruteNewsModel.category
                    favouruteNewsModelGetCategory = favouruteNewsModel.getCategory();
                    // read favouruteNewsModel.date
                    favouruteNewsModelDate = favouruteNewsModel.getDate();
                    // read favouruteNewsModel.img_url
                    favouruteNewsModelImgUrl = favouruteNewsModel.getImg_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favouruteNewsModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, favouruteNewsModelGetCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, favouruteNewsModelDate);
            // The fourth TextView receives the news id, not a second date or title; the layout's
            // slot order decides which view shows which value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, favouruteNewsModelIdNews);
            // Image loading is delegated to setFavImage and runs on every rebind that passes the
            // mask, whether or not the URL changed.
            com.app.newdiamondworld.BindingAdapter.AllBindingAdapters.setFavImage(this.newsImage, favouruteNewsModelImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouruteNewsModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static SingleListFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent lets the root's layout params be resolved against it; attachToRoot
        // controls whether the view is also added to that parent.
        return android.databinding.DataBindingUtil.<SingleListFavouriteBinding>inflate(inflater, com.app.newdiamondworld.R.layout.single_list_favourite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleListFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.newdiamondworld.R.layout.single_list_favourite, null, false), bindingComponent);
    }
    @NonNull
    public static SingleListFavouriteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListFavouriteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout; a null or mismatched tag throws a RuntimeException
        // that shows the tag found.
        if (!"layout/single_list_favourite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleListFavouriteBinding(bindingComponent, view);
    }
}
