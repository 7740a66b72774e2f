/*
 * Wraps an inflated item_drawer_layout view whose only mapped view is its LinearLayout root. The
 * static factories either inflate through DataBindingUtil or inflate directly and call bind, which
 * checks the tag before building. The constructor maps the root, stores the binding on it and
 * schedules one pass. That pass does nothing except clear the dirty flag.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.newdiamondworld.R;

/**
 * Binding for item_drawer_layout: only the root view; the layout has no ids, includes or variables.
 */
public class ItemDrawerLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }

    public ItemDrawerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 1 holds only the root, read back as bindings[0].
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once it has been read, leaving the root to carry the binding
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: bit 1 alone stands for a full rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemDrawerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDrawerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_drawer_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemDrawerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_drawer_layout, null, false), bindingComponent);
    }

    public static ItemDrawerLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The match case returns first, and any other tag, including null, falls through to the
        // exception.
        if ("layout/item_drawer_layout_0".equals(view.getTag())) {
            return new ItemDrawerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
