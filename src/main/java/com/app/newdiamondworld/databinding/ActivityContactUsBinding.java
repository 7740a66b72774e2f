/*
 * Binds the contact-us layout. Its root and an inner LinearLayout are mapped into a three-slot
 * array, with the toolbar include nested inside the inner layout as a child binding. No views are
 * exposed by id and no variables are bound, so the dirty flags track only invalidation and toolbar
 * changes, and executeBindings just forwards to the toolbar.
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

public class ActivityContactUsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at the start, so a new binding reports pending work until it first
     * executes.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final ToolbarTitleWithBackBinding toolbar;

    static {
        // Three slots: 0 is the root, 1 is the inner LinearLayout that holds the include, and 2 is
        // the toolbar binding; the include belongs to slot 1, not the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"toolbar_title_with_back"}, new int[]{2}, new int[]{R.layout.toolbar_title_with_back});
        // Null means no views are looked up by id, so only the mapped slots become fields.
        sViewsWithIds = null;
    }

    public ActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is the toolbar include.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both containers have their tags cleared after mapping, and setRootTag then stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit, while a toolbar change sets value 1 through
            // onChangeToolbar.
            this.mDirtyFlags = 2;
        }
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
        // Falls through to the toolbar when this binding has no dirty bits of its own.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables here, so every variableId returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Only fieldId 0 of the toolbar counts as a change that needs a rebind; other
                    // ids are ignored.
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
            // Reading and zeroing under the lock means a change made during binding queues a later
            // pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityContactUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_contact_us, null, false), bindingComponent);
    }

    public static ActivityContactUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_contact_us_0; any other tag raises
        // RuntimeException naming the actual tag.
        if ("layout/activity_contact_us_0".equals(view.getTag())) {
            return new ActivityContactUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
