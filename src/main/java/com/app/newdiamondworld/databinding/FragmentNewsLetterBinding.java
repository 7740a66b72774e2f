/*
 * Gives callers typed access to the RecyclerView, TextView and ProgressBar of fragment_news_letter
 * under a FrameLayout root. A static table gives each id a slot, and the constructor lets
 * mapBindings fill a four-slot array, casts the slots into the fields, tags the root and schedules
 * a rebind. Factories either inflate through DataBindingUtil or inflate without a parent and hand
 * the view to bind, which accepts only this layout's tag. No variables or observed fields exist,
 * so the dirty-flag methods only set and clear one bit.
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binds the views of fragment_news_letter: the newsletter list, its "not found" text and the
 * spinner shown while the first page loads.
 */
public class FragmentNewsLetterBinding extends ViewDataBinding {

    /**
     * No included layouts with their own bindings, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the constructor's indexes: list 1, text 2 and spinner 3.
        sViewsWithIds.put(R.id.newsletter_lists, 1);
        sViewsWithIds.put(R.id.notFoundTv, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView newsletterLists;
    @NonNull
    public final TextView notFoundTv;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Starts as -1 with every bit set, so a pass is pending even before invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentNewsLetterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: slot 0 for the root plus ids 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 is the root, so the layout's root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag from the root after matching.
        this.mboundView0.setTag(null);
        // If a view of another type sits at one of these ids, its cast throws ClassCastException
        // during construction.
        this.newsletterLists = (RecyclerView) bindings[1];
        this.notFoundTv = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every call reports false.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so only the default branch exists.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent lets the root's layout_ attributes resolve even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_news_letter and returns the root's binding, which is
        // cast to this class.
        return (FragmentNewsLetterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_news_letter, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root without LayoutParams from its layout_ attributes until it
        // is added to a parent.
        return bind(inflater.inflate(R.layout.fragment_news_letter, null, false), bindingComponent);
    }

    public static FragmentNewsLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsLetterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null or foreign tag fails this test and throws, so only roots of
        // fragment_news_letter are wrapped.
        if (!"layout/fragment_news_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsLetterBinding(bindingComponent, view);
    }
}
