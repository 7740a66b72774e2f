/*
 * Binds one PhotosModel to a photo card, putting its image URL in an ImageView and its title and
 * category in two TextViews. setPhotosModel stores the model and raises a dirty bit under the
 * object's lock. The rebind that requestRebind schedules runs executeBindings, which takes and
 * clears those bits and writes the views. New instances come from the inflate or bind methods, and
 * bind checks the root view's layout tag first.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.newdiamondworld.Model.Photos.PhotosModel;
import com.app.newdiamondworld.R;

public class SingleListItemPhotosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setPhotosModel and bit 2 by invalidateAll. The mask 3 in executeBindings
     * reacts to either, and nonzero means work is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imageIv;
    @NonNull
    public final TextView photoCategory;
    @NonNull
    public final TextView photoTitle;
    @Nullable
    private PhotosModel mPhotosModel;
    @NonNull
    public final CardView relativeLayLatestNews;

    static {
        sIncludes = null;
        // With no id-only views, the mapped array holds just the four views that have binding
        // expressions.
        sViewsWithIds = null;
    }

    public SingleListItemPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set, then invalidateAll at the constructor's end leaves 2, so the first
        // pass still writes all three views.
        this.mDirtyFlags = -1;
        // Builds four slots: the card root at 0, the image at 1, the title at 2 and the category
        // at 3. The casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageIv = (ImageView) bindings[1];
        // Binding tags are cleared once the views are found. setRootTag then ties the root to this
        // binding.
        this.imageIv.setTag(null);
        this.photoCategory = (TextView) bindings[3];
        this.photoCategory.setTag(null);
        this.photoTitle = (TextView) bindings[2];
        this.photoTitle.setTag(null);
        this.relativeLayLatestNews = (CardView) bindings[0];
        this.relativeLayLatestNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setPhotosModel((PhotosModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPhotosModel(@Nullable PhotosModel PhotosModel) {
        // Storing before raising bit 1 ensures the scheduled rebind reads the new model. Example:
        // the flags go from 0 to 1, and 1 & 3 is nonzero, so the card is rewritten.
        this.mPhotosModel = PhotosModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses id 7, the same id setVariable maps to this setter, to notify listeners on this
        // binding.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public PhotosModel getPhotosModel() {
        return this.mPhotosModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a setter call racing this pass sets its bit
        // again and is handled by the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String photosModelTitle = null;
        String photosModelCategory = null;
        String photosModelImgUrl = null;
        PhotosModel photosModel = this.mPhotosModel;
        // A null model leaves all three strings null, and they are still applied below, so a
        // reused card is cleared rather than showing stale content.
        if ((dirtyFlags & 3) != 0 && photosModel != null) {
            photosModelTitle = photosModel.getTitle();
            photosModelCategory = photosModel.getCategory();
            photosModelImgUrl = photosModel.getImg_url();
        }
        if ((dirtyFlags & 3) != 0) {
            // The image is set from the URL string in the same pass as the texts, so the picture
            // and captions always come from one model.
            ImageViewBindingAdapter.setImageUri(this.imageIv, photosModelImgUrl);
            TextViewBindingAdapter.setText(this.photoCategory, photosModelCategory);
            TextViewBindingAdapter.setText(this.photoTitle, photosModelTitle);
        }
    }

    @NonNull
    public static SingleListItemPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SingleListItemPhotosBinding) DataBindingUtil.inflate(inflater, R.layout.single_list_item_photos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleListItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.single_list_item_photos, null, false), bindingComponent);
    }

    @NonNull
    public static SingleListItemPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemPhotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag means the view does not come from this layout, and a
        // RuntimeException reports the tag actually found.
        if ("layout/single_list_item_photos_0".equals(view.getTag())) {
            return new SingleListItemPhotosBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
