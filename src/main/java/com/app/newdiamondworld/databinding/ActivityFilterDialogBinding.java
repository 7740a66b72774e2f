/*
 * Gives typed access to the views of the activity_filter_dialog layout: a card, a title, an
 * ExpandedRecyclerView list, a button row, and cancel and submit buttons. Nothing in the layout is
 * bound to data. The binding therefore keeps only a dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under a lock on this object. Callers
 * get an instance from the inflate overloads or by passing an already inflated root to bind.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.Adapter.ExpandedRecyclerView;
import com.app.newdiamondworld.R;

public class ActivityFilterDialogBinding extends ViewDataBinding {
    public final RelativeLayout activitySmsDialog;
    public final Button btnCancelFilter;
    public final Button btnSubmitFilter;
    public final TextView dialogTitle;
    public final CardView firstcard;
    public final LinearLayout layBtn;
    public final ExpandedRecyclerView listsCategory;
    public final RelativeLayout relativeLayoutFilterDialog;

    /**
     * Maps each view id to its slot, 1 to 7; slot 0 is the root itself.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstcard, 1);
        sViewsWithIds.put(R.id.relative_layout_filter_dialog, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.lists_category, 4);
        sViewsWithIds.put(R.id.lay_btn, 5);
        sViewsWithIds.put(R.id.btn_cancel_filter, 6);
        sViewsWithIds.put(R.id.btn_submit_filter, 7);
    }

    public ActivityFilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 0 means no local fields are observed, which is why onFieldChange has only a
        // default case.
        super(bindingComponent, root, 0);
        // All bits set, so the binding reports pending work until the first pass; invalidateAll
        // below narrows this to 1.
        this.mDirtyFlags = -1;
        // Fills 8 slots, 0 to 7; each cast below relies on the layout placing that view type at
        // that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitySmsDialog = (RelativeLayout) bindings[0];
        this.activitySmsDialog.setTag(null);
        this.btnCancelFilter = (Button) bindings[6];
        this.btnSubmitFilter = (Button) bindings[7];
        this.dialogTitle = (TextView) bindings[3];
        this.firstcard = (CardView) bindings[1];
        this.layBtn = (LinearLayout) bindings[5];
        this.listsCategory = (ExpandedRecyclerView) bindings[4];
        this.relativeLayoutFilterDialog = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used, and there is no nested binding to invalidate.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only clears the flag; with no expressions and no nested bindings, the pass makes no
            // view updates.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFilterDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityFilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated view has no parent and is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_filter_dialog, null, false), bindingComponent);
    }

    public static ActivityFilterDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, including one with a null tag, makes bind throw a
        // RuntimeException.
        if ("layout/activity_filter_dialog_0".equals(view.getTag())) {
            return new ActivityFilterDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
