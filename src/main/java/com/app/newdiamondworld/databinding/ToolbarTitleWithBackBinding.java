package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for toolbar_title_with_back: the back arrow and the title, both found by id. Used on
 * its own or as the nested binding of a layout that includes it.
 */
public class ToolbarTitleWithBackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    public final TextView title;
    /**
     * -1 sets every bit, so before the first run all bindings count as pending.
     */
    private long mDirtyFlags = -1;
    private final Toolbar mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ToolbarTitleWithBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root Toolbar, 1 the back arrow and 2 the title, both found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (Toolbar) bindings[0];
        // The root's binding tag is cleared once mapped.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        // Stores this binding on the root, so the root view leads back to it.
        setRootTag(root);
        // The pass binds nothing, but running it clears the flags so hasPendingBindings turns
        // false.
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
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are cleared even though nothing is bound, so a later hasPendingBindings
            // call returns false.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing is bound by expression; callers set the title and the back click themselves.
    }

    public static ToolbarTitleWithBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarTitleWithBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ToolbarTitleWithBackBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_title_with_back, root, attachToRoot, bindingComponent);
    }

    public static ToolbarTitleWithBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarTitleWithBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        return bind(inflater.inflate(R.layout.toolbar_title_with_back, null, false), bindingComponent);
    }

    public static ToolbarTitleWithBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarTitleWithBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // An included copy keeps this tag on its root (the include only changes the id), so the
        // including binding reaches this method through DataBinderMapper.
        if ("layout/toolbar_title_with_back_0".equals(view.getTag())) {
            return new ToolbarTitleWithBackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
