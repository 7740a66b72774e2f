/*
 * Finds the video-detail screen's eleven views once by view id and exposes them as public fields,
 * with the included toolbar wrapped in a nested binding. The static tables place the root in slot
 * 0, the toolbar in slot 1 and the content views in slots 2 to 12, and the constructor casts each
 * slot to its field. A single dirty-flag word, changed under the object's lock, links
 * invalidateAll, the toolbar change callback and executeBindings. With no variables, each pass
 * only runs the toolbar's pending bindings.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_videos_detail: the included toolbar and the video's views, all found by id
 * and filled by VideosDetailActivity.
 */
public class ActivityVideosDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView descriptionTv;
    public final TextView durationTv;
    public final TextView notFoundTv;
    public final Button playBt;
    public final ProgressBar progressBar;
    public final ToolbarTitleWithBackBinding toolbar;
    public final TextView videoCommentsTv;
    public final ScrollView videoContent;
    public final TextView videoDislikesTv;
    public final ImageView videoImage;
    public final TextView videoLikesTv;
    public final TextView videoTitle;
    /**
     * Every bit starts set, so the binding is pending until invalidateAll sets it to 2. Bit value
     * 1 records a toolbar change, and value 2 records a full rebind.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Thirteen slots: the root, the toolbar and the eleven views with ids; the count must
        // match the one passed to mapBindings.
        sIncludes = new IncludedLayouts(13);
        // Slot 0, the root, contains the include toolbar_title_with_back, which is bound into slot
        // 1 from its own layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        // Maps each id to its slot in the order listed, from the scroll content in slot 2 to the
        // progress bar in slot 12; the casts in the constructor depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_content, 2);
        sViewsWithIds.put(R.id.video_image, 3);
        sViewsWithIds.put(R.id.play_bt, 4);
        sViewsWithIds.put(R.id.video_title, 5);
        sViewsWithIds.put(R.id.duration_tv, 6);
        sViewsWithIds.put(R.id.description_tv, 7);
        sViewsWithIds.put(R.id.video_likes_tv, 8);
        sViewsWithIds.put(R.id.video_dislikes_tv, 9);
        sViewsWithIds.put(R.id.video_comments_tv, 10);
        sViewsWithIds.put(R.id.notFoundTv, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    public ActivityVideosDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field is reserved, local id 0, for the toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.descriptionTv = (TextView) bindings[7];
        this.durationTv = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag bind() checked is cleared from the root, so binding the same view again throws.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[11];
        this.playBt = (Button) bindings[4];
        this.progressBar = (ProgressBar) bindings[12];
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        // Attaches the nested toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        this.videoCommentsTv = (TextView) bindings[10];
        this.videoContent = (ScrollView) bindings[2];
        this.videoDislikesTv = (TextView) bindings[9];
        this.videoImage = (ImageView) bindings[3];
        this.videoLikesTv = (TextView) bindings[8];
        this.videoTitle = (TextView) bindings[5];
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first pass before the fields are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated before the rebind request, so the scheduled pass finds both
        // bindings dirty.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the toolbar has pending work even if this binding's own flags are 0.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar registered by the super call; changes to any other id are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTitleWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarTitleWithBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 sets bit value 1 and returns true, which requests a rebind;
                    // other ids return false with the flags untouched.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed together under the lock, so a change that comes in
            // mid-pass marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        // The layout binds no expressions itself; the pass runs only the toolbar's pending work.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityVideosDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideosDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds the matching binding; attachToRoot
        // controls whether the view joins root.
        return (ActivityVideosDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_videos_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideosDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideosDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind() to verify the root tag.
        return bind(inflater.inflate(R.layout.activity_videos_detail, null, false), bindingComponent);
    }

    public static ActivityVideosDetailBinding bind(View view) {
        // Falls back to the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideosDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout is accepted; any other tag, null from an earlier bind
        // included, throws with the tag in the message.
        if ("layout/activity_videos_detail_0".equals(view.getTag())) {
            return new ActivityVideosDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
