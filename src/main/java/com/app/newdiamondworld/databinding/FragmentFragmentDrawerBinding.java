/*
 * Gives callers the drawer RecyclerView of fragment_fragment_drawer as a typed field under a
 * LinearLayout root. The constructor uses the one-entry id table to let mapBindings fill a
 * two-slot array, copies the slots out, tags the root and schedules a rebind. The inflate
 * overloads either go through DataBindingUtil or inflate with no parent and pass the view to bind,
 * which accepts only views carrying this layout's tag. The dirty flag follows the base class's
 * rebind cycle, but with no variables a pass only resets it.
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
import android.widget.LinearLayout;

import com.app.newdiamondworld.R;

/**
 * Binding for fragment_fragment_drawer: the list of drawer rows, found by id. No variables.
 */
public class FragmentFragmentDrawerBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView drawerList;
    /**
     * -1 marks every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_list, 1);
    }

    public FragmentFragmentDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in slot 0 and the list in slot 1. If drawer_list is missing under
        // root, slot 1 stays null and drawerList with it.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.drawerList = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root after matching.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run since construction or the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost. No view is updated because nothing is bound.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFragmentDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent lets the root's layout_ attributes resolve even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentDrawerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_drawer, root, attachToRoot, bindingComponent);
    }

    public static FragmentFragmentDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentDrawerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unapplied until it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.fragment_fragment_drawer, null, false), bindingComponent);
    }

    public static FragmentFragmentDrawerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentDrawerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this test and reaches the exception, so bind only wraps
        // roots of fragment_fragment_drawer.
        if ("layout/fragment_fragment_drawer_0".equals(view.getTag())) {
            return new FragmentFragmentDrawerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
