/*
 * Looks up the subscribe screen's interest list, progress bar, e-mail field and Subscribe button
 * once from an inflated fragment_subscribe view and keeps them in public fields. The static
 * inflate overloads either let DataBindingUtil inflate the layout by id or inflate it themselves
 * and hand the view to bind, which checks the root tag before constructing. The constructor maps
 * views into slots, attaches itself to the root and requests a first pass. With no variables, the
 * dirty flag only records whether that pass has run.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.app.newdiamondworld.R;

/**
 * Binds the views of fragment_subscribe: the interest checkboxes, the e-mail field, the Subscribe
 * button and the spinner shown while a request runs.
 */
public class FragmentSubscribeBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id the slot number that mapBindings fills. The constructor reads slots 1 to
     * 4 back with matching casts, so changing a number here means changing that cast too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.interest_lists, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.edit_email, 3);
        sViewsWithIds.put(R.id.btn_subscribe, 4);
    }

    // views
    @NonNull
    public final Button btnSubscribe;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final RecyclerView interestLists;
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The -1 lasts only until the constructor's invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public FragmentSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has no real cases.
        super(bindingComponent, root, 0);
        // 5 slots: slot 0 for the root plus ids 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubscribe = (Button) bindings[4];
        this.editEmail = (EditText) bindings[3];
        this.interestLists = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has read it. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is rejected and false is returned.
     */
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

    /**
     * Only resets the flags to 0 under the lock, after which hasPendingBindings reports false.
     * There are no values to push into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSubscribeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_subscribe, root, attachToRoot, bindingComponent);
    }

    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also runs on this
        // path.
        return bind(inflater.inflate(R.layout.fragment_subscribe, null, false), bindingComponent);
    }

    public static FragmentSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag fails the check and throws this exception
        // instead of a NullPointerException.
        if (!"layout/fragment_subscribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubscribeBinding(bindingComponent, view);
    }
}
