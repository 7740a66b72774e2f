/*
 * Binds one VideoModel to a video card, putting a thumbnail URL into an ImageView and the duration
 * and title into two TextViews. setVideoPojo records the model and raises a dirty bit under the
 * object's lock, then requests a rebind. The rebind runs executeBindings, which takes the bits,
 * clears them and writes all three views together. Instances are made through the inflate or bind
 * methods, which require the root view's tag to match this layout.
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

import com.app.newdiamondworld.Model.Videos.VideoModel;
import com.app.newdiamondworld.R;

public class SingleListItemVideosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 flags a new VideoModel and bit 2 a full invalidation. executeBindings acts when either
     * is set (mask 3), and hasPendingBindings is true while any bit remains.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView duration;
    @NonNull
    public final CardView relativeLayLatestNews;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final TextView videoTitle;
    @Nullable
    private VideoModel mVideoPojo;

    static {
        sIncludes = null;
        // No views are mapped by id alone, so every slot in the mapped array belongs to a view
        // with a binding expression.
        sViewsWithIds = null;
    }

    public SingleListItemVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first. invalidateAll at the end of the constructor overwrites them
        // with 2, which passes the mask, so the first pass fills the card.
        this.mDirtyFlags = -1;
        // Four slots: the card at 0, the thumbnail at 1, the duration at 2 and the title at 3. The
        // casts rely on these indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.duration = (TextView) bindings[2];
        // Each binding tag is dropped once its view is located, and setRootTag makes the root
        // point back at this binding.
        this.duration.setTag(null);
        this.relativeLayLatestNews = (CardView) bindings[0];
        this.relativeLayLatestNews.setTag(null);
        this.videoImage = (ImageView) bindings[1];
        this.videoImage.setTag(null);
        this.videoTitle = (TextView) bindings[3];
        this.videoTitle.setTag(null);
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
            case 10:
                setVideoPojo((VideoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideoPojo(@Nullable VideoModel VideoPojo) {
        // The field is written before bit 1 is raised so the pending rebind sees the new model.
        // Example: from 0 the flags become 1, and 1 & 3 = 1, so the views are refreshed.
        this.mVideoPojo = VideoPojo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 10 matches the case in setVariable, so listeners registered on this binding are told
        // which variable changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public VideoModel getVideoPojo() {
        return this.mVideoPojo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setVideoPojo call during this pass
        // raises bit 1 again and schedules another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoModel videoPojo = this.mVideoPojo;
        String videoPojoTitle = null;
        String videoPojoImgUrl = null;
        String videoPojoDuration = null;
        // When the model is null the three strings remain null but are still applied, clearing the
        // card instead of keeping an older video's text and image.
        if ((dirtyFlags & 3) != 0 && videoPojo != null) {
            videoPojoTitle = videoPojo.getTitle();
            videoPojoImgUrl = videoPojo.getImg_url();
            videoPojoDuration = videoPojo.getDuration();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.duration, videoPojoDuration);
            ImageViewBindingAdapter.setImageUri(this.videoImage, videoPojoImgUrl);
            TextViewBindingAdapter.setText(this.videoTitle, videoPojoTitle);
        }
    }

    @NonNull
    public static SingleListItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SingleListItemVideosBinding) DataBindingUtil.inflate(inflater, R.layout.single_list_item_videos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleListItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view and then calls bind, so the same tag check guards this
        // path.
        return bind(inflater.inflate(R.layout.single_list_item_videos, null, false), bindingComponent);
    }

    @NonNull
    public static SingleListItemVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemVideosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's marker, including a null tag, ends in a
        // RuntimeException that prints the tag found.
        if ("layout/single_list_item_videos_0".equals(view.getTag())) {
            return new SingleListItemVideosBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
