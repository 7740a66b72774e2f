/*
 * Exposes the views of the activity_font_dialog layout as final fields. These are a card holding a
 * title, a RadioGroup of four size options, cancel and save buttons, and a default-size text view.
 * No data is bound, so the class keeps a single dirty flag: invalidateAll sets it to 1 and
 * schedules a pass, hasPendingBindings reports it, and executeBindings clears it, each under a
 * lock on this object. Instances come from the inflate overloads or from bind on an inflated root
 * that carries this layout's tag.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

public class ActivityFontDialogBinding extends ViewDataBinding {
    public final Button CancelBt;
    public final Button SaveBt;
    public final RelativeLayout activitySmsDialog;
    public final TextView defaultSizetv;
    public final TextView dialogTitle;
    public final AppCompatRadioButton extraLargeRb;
    public final CardView firstcard;
    public final AppCompatRadioButton largeRb;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton regularRb;
    public final AppCompatRadioButton smallRb;

    /**
     * Maps each view id to a slot, 1 to 10; slot 0 is the root, which is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null because no other layout is included.
     */
    private static final IncludedLayouts sIncludes = null;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstcard, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.smallRb, 4);
        sViewsWithIds.put(R.id.regularRb, 5);
        sViewsWithIds.put(R.id.largeRb, 6);
        sViewsWithIds.put(R.id.extraLargeRb, 7);
        sViewsWithIds.put(R.id.CancelBt, 8);
        sViewsWithIds.put(R.id.SaveBt, 9);
        sViewsWithIds.put(R.id.default_sizetv, 10);
    }

    public ActivityFontDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange never matches a case.
        super(bindingComponent, root, 0);
        // All bits set, so the binding counts as pending until invalidateAll below narrows this to
        // 1 and a pass clears it.
        this.mDirtyFlags = -1;
        // Fills 11 slots, 0 to 10; each cast below depends on the layout placing that view type at
        // that slot, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.CancelBt = (Button) bindings[8];
        this.SaveBt = (Button) bindings[9];
        this.activitySmsDialog = (RelativeLayout) bindings[0];
        this.activitySmsDialog.setTag(null);
        this.defaultSizetv = (TextView) bindings[10];
        this.dialogTitle = (TextView) bindings[2];
        this.extraLargeRb = (AppCompatRadioButton) bindings[7];
        this.firstcard = (CardView) bindings[1];
        this.largeRb = (AppCompatRadioButton) bindings[6];
        this.radioGroup = (RadioGroup) bindings[3];
        this.regularRb = (AppCompatRadioButton) bindings[5];
        this.smallRb = (AppCompatRadioButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // No variables exist in this layout, so every id is refused.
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
            // Reading and clearing happen together under the lock; the pass then has no views to
            // update.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityFontDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFontDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFontDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_font_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityFontDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFontDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_font_dialog, null, false), bindingComponent);
    }

    public static ActivityFontDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFontDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag makes bind throw a RuntimeException that includes the tag it
        // found.
        if ("layout/activity_font_dialog_0".equals(view.getTag())) {
            return new ActivityFontDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
