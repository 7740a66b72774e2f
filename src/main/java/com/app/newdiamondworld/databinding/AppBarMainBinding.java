/*
 * Gives callers typed access to three views of the app_bar_main layout: the Toolbar, the EditText
 * inside it and the FrameLayout container. The static id table gives each view id an array slot,
 * and the constructor has ViewDataBinding.mapBindings fill a four-slot array from the view tree
 * before copying the slots into the public fields. The inflate overloads either go through
 * DataBindingUtil or inflate the layout themselves and pass the view to bind, which checks the
 * layout tag first. The dirty-flag methods take part in the base class's rebind cycle, but the
 * layout declares no variables, so a pass only clears the flag.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.newdiamondworld.R;

/**
 * Binding for app_bar_main: the toolbar with its keyword field and the container that the main
 * screen's fragments replace. No variables; all three views are found by id.
 */
public class AppBarMainBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * creates no nested bindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout containerBody;
    public final EditText searchEt;
    public final Toolbar toolbar;
    /**
     * -1 marks every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root; the search field sits inside the toolbar but still gets its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.container_body, 3);
    }

    public AppBarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 and one slot per id in sViewsWithIds. A slot whose id is
        // not found under root stays null, and so does the field copied from it.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.containerBody = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root now that the view has been matched to this
        // binding.
        this.mboundView0.setTag(null);
        this.searchEt = (EditText) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flag and schedules the first pass. With no variables, that pass only resets the
        // flags.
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
            // Stays true from construction or invalidateAll until executeBindings runs and resets
            // the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and false tells the caller the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change can ever call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock as invalidateAll, so a call made
            // during a pass sets the flag again for the next pass. No view is written, since
            // nothing is bound.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing the parent lets the root's layout_ attributes
        // resolve against it even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AppBarMainBinding) DataBindingUtil.inflate(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root gets no LayoutParams from its layout_ attributes until a
        // parent adds it.
        return bind(inflater.inflate(R.layout.app_bar_main, null, false), bindingComponent);
    }

    public static AppBarMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from app_bar_main carries this tag. Any other tag, null included,
        // falls through to the exception.
        if ("layout/app_bar_main_0".equals(view.getTag())) {
            return new AppBarMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
