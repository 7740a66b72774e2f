/*
 * Exposes the search-detail screen's back arrow, result list, not-found text and progress bar as
 * public fields, found by view id in a single pass. Without includes, variables or observed
 * fields, the binding keeps only a pending flag, which invalidateAll sets and executeBindings
 * clears under the object's lock. The root here is a LinearLayout held in slot 0, with the four
 * views in slots 1 to 4.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_search_detail: the back arrow of its own title bar, the result list, the
 * not-found text and a progress bar, all found by id.
 */
public class ActivitySearchDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    private final LinearLayout mboundView0;
    public final TextView notFoundTv;
    public final ProgressBar progressBar;
    public final RecyclerView searchLists;
    /**
     * Starts with every bit set, so the binding is pending until invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Null tells mapBindings there are no included layouts.
        sIncludes = null;
        // Maps each view id to its slot: the back arrow 1, the list 2, the not-found text 3 and
        // the progress bar 4, five slots counting the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_lists, 2);
        sViewsWithIds.put(R.id.notFoundTv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public ActivitySearchDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change callback ever reaches onFieldChange with work to do.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that bind() tested makes a second bind() on the same root throw.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.searchLists = (RecyclerView) bindings[2];
        setRootTag(root);
        // Puts the binding in a pending state and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: bit 1 alone stands for a full rebind.
            this.mDirtyFlags = 1;
        }
        // The pass is scheduled for later rather than run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested binding exists, so a flag value of 0 means no work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The pass only resets the flags, and it does so under the lock.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySearchDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil for this layout id; with attachToRoot true the view is
        // added to root.
        return (ActivitySearchDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and then checked by bind().
        return bind(inflater.inflate(R.layout.activity_search_detail, null, false), bindingComponent);
    }

    public static ActivitySearchDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is anything but this layout's, null included, makes bind() throw with
        // the tag in the message.
        if ("layout/activity_search_detail_0".equals(view.getTag())) {
            return new ActivitySearchDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
