/*
 * Holds the region-news screen's views as public fields, found once by view id, with the included
 * toolbar bound through its own nested binding object. The static tables name the slots, and the
 * constructor casts each slot to its field. A single dirty-flag word, guarded by the object's
 * lock, is shared by invalidateAll, the toolbar change callback and executeBindings. No variables
 * are declared, so every binding pass does nothing but run the toolbar's pending work.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_regionwise_news: the included toolbar and three views found by id, with no
 * variables.
 */
public class ActivityRegionwiseNewsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView notFoundTv;
    public final ProgressBar progressBar;
    public final RecyclerView regionLists;
    public final ToolbarTitleWithBackBinding toolbar;
    /**
     * Starts with every bit set, reading as pending until invalidateAll sets it to 2. Bit value 1
     * records a toolbar change, and value 2 records a full rebind.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Slot 0 is the root, slot 1 the toolbar and slots 2 to 4 the views with ids.
        sIncludes = new IncludedLayouts(5);
        // Within the root, the include tag toolbar_title_with_back goes to slot 1 and is inflated
        // from that layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        // Here the list is slot 2, the progress bar 3 and the not-found text 4, which is the order
        // the constructor's casts rely on.
        sViewsWithIds.put(R.id.region_lists, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.notFoundTv, 4);
    }

    public ActivityRegionwiseNewsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, local id 0: the included toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root loses the layout tag that bind() tested, so binding the same view a second time
        // throws.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[4];
        this.progressBar = (ProgressBar) bindings[3];
        this.regionLists = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the flags and schedules the first pass before any caller uses the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the nested toolbar first means the pass scheduled next also rebinds it.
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
        // Reports pending work from the toolbar even when this binding's own flags are 0.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar registered by the super call, is observed; others return
        // false.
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
                    // For field id 0 the toolbar's change sets bit value 1 and returns true to
                    // request a rebind; other ids return false and leave the flags alone.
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
            // Taking and clearing the flags together under the lock keeps a concurrent change from
            // being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No own expressions exist, so only the nested toolbar binding runs.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityRegionwiseNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegionwiseNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id; with attachToRoot false the view
        // is returned unattached.
        return (ActivityRegionwiseNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_regionwise_news, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegionwiseNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegionwiseNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind() checks the root tag itself.
        return bind(inflater.inflate(R.layout.activity_regionwise_news, null, false), bindingComponent);
    }

    public static ActivityRegionwiseNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegionwiseNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but this layout's, including null from an already bound view, throws with the
        // tag shown.
        if ("layout/activity_regionwise_news_0".equals(view.getTag())) {
            return new ActivityRegionwiseNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
