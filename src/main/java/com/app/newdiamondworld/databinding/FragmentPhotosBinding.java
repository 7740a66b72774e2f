/*
 * Gives callers typed access to the TabLayout, ViewPager and ProgressBar of fragment_photos under
 * a LinearLayout root. The static table assigns each id a slot. The constructor has mapBindings
 * fill a four-slot array, casts each slot into its field, tags the root and schedules a rebind.
 * The inflate overloads arrive either through DataBindingUtil or by inflating with no parent and
 * calling bind, which throws for any view lacking this layout's tag. Because no variables or
 * observed fields exist, the dirty-flag methods only mark and clear one bit.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.app.newdiamondworld.R;

/**
 * Binds the views of fragment_photos: the gallery category tabs, their pager and the spinner
 * shown while the categories load.
 */
public class FragmentPhotosBinding extends ViewDataBinding {

    /**
     * No included layouts with their own bindings, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the constructor's reads: tabs 1, pager 2 and spinner 3.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Begins as -1 with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentPhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: slot 0 for the root plus ids 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 is the root view, so the layout's root must be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag once the root is matched.
        this.mboundView0.setTag(null);
        // These casts throw ClassCastException if the layout puts a view of another type at
        // progress_bar, tab_layout or view_pager.
        this.progressBar = (ProgressBar) bindings[3];
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        // Keeps this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the default branch exists, because the super call registered 0 observable fields.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock shared with invalidateAll. The pass
            // writes no values to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent lets the root's layout_ attributes resolve even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_photos and returns the binding for its root, cast here
        // to this class.
        return (FragmentPhotosBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_photos, root, attachToRoot, bindingComponent);
    }

    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root gets no LayoutParams from its layout_ attributes until a
        // parent adds it.
        return bind(inflater.inflate(R.layout.fragment_photos, null, false), bindingComponent);
    }

    public static FragmentPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views that were not inflated from fragment_photos throw here, including a view
        // with a null tag.
        if (!"layout/fragment_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotosBinding(bindingComponent, view);
    }
}
