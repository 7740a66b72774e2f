/*
 * Maps one drawer row view into its root LinearLayout, its icon ImageView and its title TextView,
 * and exposes the last two as public fields for callers to fill. Creation goes through
 * DataBindingUtil or through bind after a tag check. The constructor then maps the views, attaches
 * the binding to the root and schedules a pass. Since there are no variables, that pass only
 * clears the flag.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for one drawer row: an icon and a title, both found by id and set by
 * NavigationDrawerAdapter. No variables.
 */
public class RowNavItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 1 of the bindings array. Nothing in this class sets its image, so callers
     * set it directly.
     */
    public final ImageView navIcon;
    public final TextView navTitle;
    /**
     * -1 marks every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Icon goes to slot 1 and title to slot 2. The constructor's casts follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_icon, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
    }

    public RowNavItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0 plus the two mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navIcon = (ImageView) bindings[1];
        this.navTitle = (TextView) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 alone marks that a rebind is due.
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

    public static RowNavItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowNavItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate row_nav_item under the optional parent and build the
        // binding, which is cast to this type.
        return (RowNavItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_nav_item, root, attachToRoot, bindingComponent);
    }

    public static RowNavItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowNavItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_nav_item, null, false), bindingComponent);
    }

    public static RowNavItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNavItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for row_nav_item is accepted. Anything else, including a null tag,
        // throws.
        if ("layout/row_nav_item_0".equals(view.getTag())) {
            return new RowNavItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
