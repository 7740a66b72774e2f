/*
 * Binds the news-child fragment layout and hands callers typed references to its twenty id-tagged
 * views. These are a filter header, a first-level list, US, Europe and Asia groups (each with a
 * container, heading, view-all text and child list), a progress bar and a not-found text. A static
 * table assigns each id an array slot, and the constructor copies every slot into a final field.
 * The inflate overloads either route through DataBindingUtil or through bind, which checks the
 * root's marker tag. No data is bound, so the rebind machinery only sets and clears dirty flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

public class FragmentNewsChildBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_layout_filter, 1);
        sViewsWithIds.put(R.id.headingtv, 2);
        sViewsWithIds.put(R.id.subheadingtv, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.list_level_1, 5);
        sViewsWithIds.put(R.id.regionWisell, 6);
        sViewsWithIds.put(R.id.usll, 7);
        sViewsWithIds.put(R.id.headingUsTv, 8);
        sViewsWithIds.put(R.id.usviewAll, 9);
        sViewsWithIds.put(R.id.uschildLists, 10);
        sViewsWithIds.put(R.id.europell, 11);
        sViewsWithIds.put(R.id.headingEuropeTv, 12);
        sViewsWithIds.put(R.id.europeviewAll, 13);
        sViewsWithIds.put(R.id.europechildLists, 14);
        sViewsWithIds.put(R.id.asiall, 15);
        sViewsWithIds.put(R.id.headingAsiaTv, 16);
        sViewsWithIds.put(R.id.asiaviewAll, 17);
        sViewsWithIds.put(R.id.asiachildLists, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.notFoundTv, 20);
    }

    // views
    @NonNull
    public final RecyclerView asiachildLists;
    @NonNull
    public final LinearLayout asiall;
    @NonNull
    public final TextView asiaviewAll;
    @NonNull
    public final RecyclerView europechildLists;
    @NonNull
    public final LinearLayout europell;
    @NonNull
    public final TextView europeviewAll;
    @NonNull
    public final TextView filter;
    @NonNull
    public final TextView headingAsiaTv;
    @NonNull
    public final TextView headingEuropeTv;
    @NonNull
    public final TextView headingUsTv;
    @NonNull
    public final TextView headingtv;
    @NonNull
    public final RecyclerView listLevel1;
    /**
     * Private root container; the constructor only clears its tag.
     */
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView notFoundTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout regionWisell;
    @NonNull
    public final RelativeLayout relativeLayoutFilter;
    @NonNull
    public final TextView subheadingtv;
    @NonNull
    public final RecyclerView uschildLists;
    @NonNull
    public final LinearLayout usll;
    @NonNull
    public final TextView usviewAll;
    /**
     * All bits set at creation, so a rebind counts as pending until executeBindings first zeroes
     * it.
     */
    private long mDirtyFlags = -1;

    public FragmentNewsChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 21 slots, one for the root plus the twenty ids. A view whose class differs from
        // its cast below makes construction throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.asiachildLists = (RecyclerView) bindings[18];
        this.asiall = (LinearLayout) bindings[15];
        this.asiaviewAll = (TextView) bindings[17];
        this.europechildLists = (RecyclerView) bindings[14];
        this.europell = (LinearLayout) bindings[11];
        this.europeviewAll = (TextView) bindings[13];
        this.filter = (TextView) bindings[4];
        this.headingAsiaTv = (TextView) bindings[16];
        this.headingEuropeTv = (TextView) bindings[12];
        this.headingUsTv = (TextView) bindings[8];
        this.headingtv = (TextView) bindings[2];
        this.listLevel1 = (RecyclerView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // After the marker tag is cleared, bind on this same root would throw; setRootTag then
        // attaches this binding to the view.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[20];
        this.progressBar = (ProgressBar) bindings[19];
        this.regionWisell = (LinearLayout) bindings[6];
        this.relativeLayoutFilter = (RelativeLayout) bindings[1];
        this.subheadingtv = (TextView) bindings[3];
        this.uschildLists = (RecyclerView) bindings[10];
        this.usll = (LinearLayout) bindings[7];
        this.usviewAll = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards the flag against executeBindings reading and resetting it at the
        // same time; requestRebind then schedules that pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, both the initial -1 and the 0x1 set by
            // invalidateAll.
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
            // Flags are read and zeroed in one locked step, after which hasPendingBindings answers
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the fragment_news_child layout id, which
        // is why the cast holds.
        return (FragmentNewsChildBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_news_child, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_news_child, null, false), bindingComponent);
    }

    public static FragmentNewsChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag found unless the view carries this layout's
        // marker, so views from other layouts or ones already bound are rejected.
        if (!"layout/fragment_news_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsChildBinding(bindingComponent, view);
    }
}
