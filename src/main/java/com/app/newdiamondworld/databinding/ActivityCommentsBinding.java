/*
 * Binds the comments screen layout to typed view fields. The constructor maps the inflated tree
 * into a six-slot array, the toolbar include is tracked as a nested binding, and dirty flags
 * decide when executeBindings must run. Nothing is bound from variables, so executeBindings only
 * forwards work to the toolbar binding. Every static inflate and bind path ends in a binding whose
 * root view carried the expected layout tag.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

public class ActivityCommentsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView dataNotFoundTv;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView rvComments;
    public final ToolbarTitleWithBackBinding toolbar;
    /**
     * Starts at -1 (all bits set) so a fresh binding reports pending work; bit 0 marks a toolbar
     * change and bit 1 marks a full invalidation.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Six slots: 0 is the root, 1 is the toolbar included in the root, and 2 to 5 are the
        // id-only views registered below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_comments, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.dataNotFoundTv, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public ActivityCommentsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dataNotFoundTv = (TextView) bindings[4];
        this.fab = (FloatingActionButton) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag, which bind checked, is cleared here, and setRootTag below stores this
        // binding on the root in its place.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.rvComments = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        // Making the toolbar a child binding lets executeBindingsOn drive it from this binding's
        // own pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 (value 2), replacing any earlier bits, then invalidates the toolbar
            // too, so both rebind.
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
        // With no dirty bits of its own, this binding can still have pending work coming from the
        // toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variables, so it rejects every id with false.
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
                    // Setting bit 0 makes hasPendingBindings report true until executeBindings
                    // clears it.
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
            // Flags are read and zeroed under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    public static ActivityCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overloads differ only in whether a parent and a
        // component are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comments, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag, so a layout whose root lacks
        // the activity_comments tag throws.
        return bind(inflater.inflate(R.layout.activity_comments, null, false), bindingComponent);
    }

    public static ActivityCommentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_comments_0 is accepted; any other tag, including
        // null, raises RuntimeException.
        if ("layout/activity_comments_0".equals(view.getTag())) {
            return new ActivityCommentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
