/*
 * Turns a sliding_layout view tree into typed fields and keeps four text views in step with a
 * PhotoDetailModel. The constructor maps the tree once and calls invalidateAll; setPhotodetail
 * later sets bit 1 of mDirtyFlags. Each rebind reads and clears the flags under the object lock,
 * and if either of the two low bits was set it copies the model's strings into the views. The
 * image, the image text and the count label are only mapped to fields here, so whatever other code
 * writes into them is never overwritten by a rebind.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.newdiamondworld.Model.Photos.PhotoDetailModel;
import com.app.newdiamondworld.R;

/**
 * Binding for sliding_layout, one page of the photo pager. The description and the like, dislike
 * and comment counts come from a PhotoDetailModel; the image, title and "n/total" label are found
 * by id and filled by SlidingImageAdapter.
 */
public class SlidingLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView description;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final ImageView myImageView;
    @NonNull
    public final TextView myImageViewText;
    @NonNull
    public final TextView photoCommentsTv;
    @NonNull
    public final TextView photoDislikesTv;
    @NonNull
    public final TextView photoLikesTv;
    @NonNull
    public final TextView photosCount;
    @Nullable
    private PhotoDetailModel mPhotodetail;
    /**
     * Starts at -1, with every bit set, so a binding counts as pending from the moment the object
     * exists, before invalidateAll narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 3 to 6 are the views with expressions, reached through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myImageView, 1);
        sViewsWithIds.put(R.id.myImageViewText, 2);
        sViewsWithIds.put(R.id.photos_count, 7);
    }

    public SlidingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, because the highest slot in use is 7; slot 0 is the root
        // ScrollView, and slots 1, 2 and 7 come from the id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[3];
        // Only the root and the views bound by expression carry a binding tag, so only they are
        // cleared; views found by id keep their tags.
        this.description.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.myImageView = (ImageView) bindings[1];
        this.myImageViewText = (TextView) bindings[2];
        this.photoCommentsTv = (TextView) bindings[6];
        this.photoCommentsTv.setTag(null);
        this.photoDislikesTv = (TextView) bindings[5];
        this.photoDislikesTv.setTag(null);
        this.photoLikesTv = (TextView) bindings[4];
        this.photoLikesTv.setTag(null);
        this.photosCount = (TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first pass even if no model is ever set; with a null model that pass
        // writes null into the four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind; executeBindings checks mask 3 so either bit refreshes
            // every bound view.
            this.mDirtyFlags = 2;
        }
        // The pass is deferred to the next frame; executePendingBindings forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 6 is BR.photodetail; other ids return false.
            case 6:
                // A value of another type throws ClassCastException at this cast; null is accepted
                // and blanks the texts on the next pass.
                setPhotodetail((PhotoDetailModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPhotodetail(@Nullable PhotoDetailModel Photodetail) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mPhotodetail = Photodetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The change is reported under id 6, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PhotoDetailModel getPhotodetail() {
        return this.mPhotodetail;
    }

    /**
     * Fields inside PhotoDetailModel are not observed; change the model by calling
     * setPhotodetail again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting in one locked step means a setPhotodetail that arrives during
            // this pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String photodetailDescription = null;
        String photodetailLikesCount = null;
        String photodetailDislikesCount = null;
        String photodetailCommentCount = null;
        PhotoDetailModel photodetail = this.mPhotodetail;
        // A null model leaves all values null, which blanks the texts of a reused page.
        if ((dirtyFlags & 3) != 0 && photodetail != null) {
            photodetailDescription = photodetail.getDescription();
            photodetailLikesCount = photodetail.getLikes_count();
            photodetailDislikesCount = photodetail.getDislikes_count();
            photodetailCommentCount = photodetail.getComment_count();
        }
        // The mask is tested again without the null check so that a null model still reaches the
        // setters and clears the old text.
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so an unchanged count does not cause a relayout.
            TextViewBindingAdapter.setText(this.description, photodetailDescription);
            TextViewBindingAdapter.setText(this.photoLikesTv, photodetailLikesCount);
            TextViewBindingAdapter.setText(this.photoDislikesTv, photodetailDislikesCount);
            TextViewBindingAdapter.setText(this.photoCommentsTv, photodetailCommentCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photodetail
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static SlidingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate form ends up on R.layout.sliding_layout; this one passes the default
        // component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SlidingLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.sliding_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SlidingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the layout_ attributes on the root in the XML are not
        // applied.
        return bind(inflater.inflate(R.layout.sliding_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SlidingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this exact tag is accepted; a view from another layout, or one
        // whose tag has already been cleared, throws.
        if ("layout/sliding_layout_0".equals(view.getTag())) {
            return new SlidingLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
