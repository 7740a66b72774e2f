/*
 * Looks up the photo-detail screen's views once by view id and exposes them as public fields, with
 * the included toolbar wrapped in its own nested binding. The static tables give each view a slot:
 * 0 is the root, 1 the toolbar include and 2 to 4 the pager, not-found text and progress bar. The
 * constructor casts each slot to its field. After initialization, mDirtyFlags is changed only
 * inside synchronized(this) blocks, shared by invalidateAll, the toolbar change callback and
 * executeBindings. With no variables, a binding pass only forwards to the toolbar.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_photos_detail: the included toolbar, the photo pager, the not-found text
 * and the progress bar, all found by id.
 */
public class ActivityPhotosDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView notFoundTv;
    public final ProgressBar progressBar;
    public final ToolbarTitleWithBackBinding toolbar;
    public final ViewPager viewPager;
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * sets it to 2. Value 1 marks a toolbar change, and value 2 marks a full rebind.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(5);
        // The root, slot 0, holds one include tagged toolbar_title_with_back, which is inflated
        // into slot 1 with its own layout and binding class.
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        // Maps each view id to its slot in the array that mapBindings returns; the five slots
        // match the count passed to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.notFoundTv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public ActivityPhotosDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange maps to the
        // toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() matched, so the same view passed to bind() again fails
        // that check and throws.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated before requestRebind so that the scheduled pass finds the
        // nested binding dirty too.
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
        // When this binding has nothing left to do, pending work in the toolbar still counts:
        // flags of 0 with a dirty toolbar return true.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the toolbar; any other id is ignored.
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
                    // Field id 0 sets value 1 and returns true, which asks for a rebind; other
                    // field ids change nothing.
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
            // The flags are read and reset in one locked step, so a change that arrives during the
            // pass sets them again and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass only runs the toolbar binding's
        // pending work.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityPhotosDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotosDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this layout id; attachToRoot decides whether the
        // inflated view is added to root.
        return (ActivityPhotosDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photos_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhotosDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotosDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_photos_detail, null, false), bindingComponent);
    }

    public static ActivityPhotosDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotosDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other tag, null included,
        // throws with the tag in the message.
        if ("layout/activity_photos_detail_0".equals(view.getTag())) {
            return new ActivityPhotosDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
