/*
 * Finds the search form's five views once by view id and keeps them as public fields. The layout
 * has no includes, no variables and no observed fields, so the binding only tracks whether a pass
 * is pending. The static id table fixes each view's slot in the array from mapBindings, and the
 * constructor casts each slot to its field. A binding pass just clears the dirty flags.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_search, the directory search form: category spinner, city and keyword
 * fields, the search button text and a progress bar, all found by id.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Spinner categorySp;
    public final EditText cityEt;
    public final EditText findEt;
    private final RelativeLayout mboundView0;
    public final ProgressBar progressBar;
    public final TextView searchTv;
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 1, so the binding
     * counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    static {
        // Null means the layout has no included layouts to map.
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 5 are the spinner, the two text fields, the search
        // text and the progress bar; six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_sp, 1);
        sViewsWithIds.put(R.id.city_et, 2);
        sViewsWithIds.put(R.id.find_et, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.categorySp = (Spinner) bindings[1];
        this.cityEt = (EditText) bindings[2];
        this.findEt = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag bind() matched, so passing the same root to bind() again throws.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.searchTv = (TextView) bindings[4];
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: bit 1 alone stands for a full rebind.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With nothing nested, the flags alone decide; 0 means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with real work, since no field is observed; the false result requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, which afterwards makes
            // hasPendingBindings return false.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds the binding; attachToRoot controls
        // whether the view joins root.
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind() for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other tag, null included, throws
        // with the tag in the message.
        if ("layout/activity_search_0".equals(view.getTag())) {
            return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
