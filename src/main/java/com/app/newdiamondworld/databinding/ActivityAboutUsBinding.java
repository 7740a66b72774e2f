/*
 * Binds activity_about_us and the toolbar layout included in it. The static inflate and bind
 * methods lead to the constructor, which maps the root and the included binding into slots. The
 * toolbar is registered as contained local field 0. Bits in mDirtyFlags record pending work: bit 1
 * for a full invalidation, bit 0 for a toolbar change. executeBindings clears them under the lock
 * and then only runs the toolbar's own bindings.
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
 * Binding for activity_about_us: the included toolbar above static text; nothing else is bound.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first check reports pending bindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ToolbarTitleWithBackBinding toolbar;

    static {
        // Sized for the two mapped slots, the root and the included toolbar.
        sIncludes = new IncludedLayouts(2);
        // The toolbar is included inside the root (slot 0) and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = null;
    }

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the toolbar is field 0.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has been checked by bind, so it is cleared once the root is mapped.
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        // Registers the toolbar as a contained binding, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation; the toolbar is invalidated as well.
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
        // Pending work in the included toolbar also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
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
                    // Bit 0 records a change reported by the toolbar.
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
            // Read and cleared together under the lock, so marks set after this point wait for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the only work; the flags read above are not otherwise
        // used.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's first variant is accepted; any other view throws.
        if ("layout/activity_about_us_0".equals(view.getTag())) {
            return new ActivityAboutUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
