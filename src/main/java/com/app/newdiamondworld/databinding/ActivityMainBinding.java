package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_main: the DrawerLayout root, the included app_bar_main with its own nested
 * binding, and the container that holds the drawer fragment.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarMainBinding appBar;
    public final FrameLayout drawerContainer;
    public final DrawerLayout drawerLayout;
    /**
     * -1 sets every bit, so before the first run all bindings count as pending.
     */
    private long mDirtyFlags = -1;

    static {
        // The size 3 matches the binding count passed to mapBindings.
        sIncludes = new IncludedLayouts(3);
        // The app bar is included inside the root (slot 0) and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 comes after the root (0) and the included app bar (1).
        sViewsWithIds.put(R.id.drawer_container, 2);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0 is the app bar binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBar = (AppBarMainBinding) bindings[1];
        // This registers the app bar as a child, so its rebind requests run through this binding.
        setContainedBinding(this.appBar);
        this.drawerContainer = (FrameLayout) bindings[2];
        // The root has an id, so it is a public field rather than mboundView0.
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clearing the layout tag means calling bind() on this root a second time throws.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything"; bit 1 is set only by app bar changes.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also refreshes the app bar.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work if either this binding or the app bar still has some.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
        // Only field id 0 marks the app bar dirty. Every other field id is ignored and returns
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The OR keeps bit 2 if a full rebind is already queued.
                    this.mDirtyFlags |= 1;
                }
                // Returning true tells the caller a rebind is needed.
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
            this.mDirtyFlags = 0;
        }
        // The only bound content is the app bar, so running its bindings is all this pass does.
        executeBindingsOn(this.appBar);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for activity_main is accepted. Anything else throws.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
