/*
 * Binds the latest-news list layout and exposes its sixteen id-tagged views as typed fields. These
 * are a first-level list, US, Europe and Asia groups (each with a container, heading, view-all
 * text and child list), a progress bar and a not-found text. Ids map to array slots through a
 * static table, and the constructor reads each slot once. Every factory ends in that constructor.
 * With no variables or observables, the dirty flags only record whether a rebind is pending.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.newdiamondworld.Adapter.ExpandedRecyclerView;
import com.app.newdiamondworld.R;

public class LatestNewsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_level_1, 1);
        sViewsWithIds.put(R.id.regionWisell, 2);
        sViewsWithIds.put(R.id.usll, 3);
        sViewsWithIds.put(R.id.headingUsTv, 4);
        sViewsWithIds.put(R.id.usviewAll, 5);
        sViewsWithIds.put(R.id.uschildLists, 6);
        sViewsWithIds.put(R.id.europell, 7);
        sViewsWithIds.put(R.id.headingEuropeTv, 8);
        sViewsWithIds.put(R.id.europeviewAll, 9);
        sViewsWithIds.put(R.id.europechildLists, 10);
        sViewsWithIds.put(R.id.asiall, 11);
        sViewsWithIds.put(R.id.headingAsiaTv, 12);
        sViewsWithIds.put(R.id.asiaviewAll, 13);
        sViewsWithIds.put(R.id.asiachildLists, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.notFoundTv, 16);
    }

    // views
    @NonNull
    public final RecyclerView asiachildLists;
    @NonNull
    public final LinearLayout asiall;
    @NonNull
    public final TextView asiaviewAll;
    /**
     * Declared as ExpandedRecyclerView, so the layout must use that class at slot 10 or the cast
     * fails.
     */
    @NonNull
    public final ExpandedRecyclerView europechildLists;
    @NonNull
    public final LinearLayout europell;
    @NonNull
    public final TextView europeviewAll;
    @NonNull
    public final TextView headingAsiaTv;
    @NonNull
    public final TextView headingEuropeTv;
    @NonNull
    public final TextView headingUsTv;
    @NonNull
    public final ExpandedRecyclerView listLevel1;
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView notFoundTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout regionWisell;
    @NonNull
    public final RecyclerView uschildLists;
    @NonNull
    public final LinearLayout usll;
    @NonNull
    public final TextView usviewAll;
    /**
     * Starts as all ones, so a rebind reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public LatestNewsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is one root slot plus the sixteen mapped ids. Each cast below must match the class of
        // the view the layout puts at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.asiachildLists = (RecyclerView) bindings[14];
        this.asiall = (LinearLayout) bindings[11];
        this.asiaviewAll = (TextView) bindings[13];
        this.europechildLists = (ExpandedRecyclerView) bindings[10];
        this.europell = (LinearLayout) bindings[7];
        this.europeviewAll = (TextView) bindings[9];
        this.headingAsiaTv = (TextView) bindings[12];
        this.headingEuropeTv = (TextView) bindings[8];
        this.headingUsTv = (TextView) bindings[4];
        this.listLevel1 = (ExpandedRecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's marker tag makes a repeat bind on this view throw; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[16];
        this.progressBar = (ProgressBar) bindings[15];
        this.regionWisell = (LinearLayout) bindings[2];
        this.uschildLists = (RecyclerView) bindings[6];
        this.usll = (LinearLayout) bindings[3];
        this.usviewAll = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock on this so executeBindings cannot read and reset it
        // halfway; requestRebind then schedules the pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock is what makes
            // hasPendingBindings report false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static LatestNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LatestNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the latest_news_layout id, so the cast
        // holds.
        return (LatestNewsLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.latest_news_layout, root, attachToRoot, bindingComponent);
    }

    public static LatestNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LatestNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller has to attach the returned root.
        return bind(inflater.inflate(R.layout.latest_news_layout, null, false), bindingComponent);
    }

    public static LatestNewsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LatestNewsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker passes. Any other tag, or a null one,
        // throws a RuntimeException naming the tag found.
        if (!"layout/latest_news_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LatestNewsLayoutBinding(bindingComponent, view);
    }
}
