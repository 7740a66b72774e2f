/*
 * Wraps an inflated activity_lucky_draw_popup_dialog tree and exposes its image, text and two
 * buttons as fields, with nothing bound to them. Either bind, after checking the root's layout
 * tag, or DataBindingUtil.inflate leads to the constructor. The constructor fills a five-slot
 * array from the static id map, casts each slot to its view type and calls invalidateAll. That
 * schedules a pass through requestRebind. The pass only clears mDirtyFlags, so the screen code
 * sets every view's content through the public fields.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_lucky_draw_popup_dialog: the draw image and text and the Register and
 * Later buttons, all found by id.
 */
public class ActivityLuckyDrawPopupDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView popupIv;
    public final Button popupLaterBt;
    public final Button popupRegisterBt;
    public final TextView popupTv;
    /**
     * All bits set at construction, so the binding counts as pending before the constructor's own
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots: popup_iv 1, popup_tv 2, popup_register_bt 3, popup_later_bt 4. Slot 0 is the
        // LinearLayout root, which is why mapBindings below asks for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_iv, 1);
        sViewsWithIds.put(R.id.popup_tv, 2);
        sViewsWithIds.put(R.id.popup_register_bt, 3);
        sViewsWithIds.put(R.id.popup_later_bt, 4);
    }

    public ActivityLuckyDrawPopupDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupIv = (ImageView) bindings[1];
        // Slots are read by number, not by field order: the Later button sits in slot 4 and
        // Register in slot 3, as the static map sets them.
        this.popupLaterBt = (Button) bindings[4];
        this.popupRegisterBt = (Button) bindings[3];
        this.popupTv = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first pass through requestRebind. With no variables, that pass has nothing
        // to set.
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
            // Any nonzero bit counts as pending. There is no nested binding to ask as well.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so false tells the caller the id names no variable of
        // this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityLuckyDrawPopupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLuckyDrawPopupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLuckyDrawPopupDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lucky_draw_popup_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityLuckyDrawPopupDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLuckyDrawPopupDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds straight away, skipping the DataBindingUtil path that
        // the overloads taking a root use.
        return bind(inflater.inflate(R.layout.activity_lucky_draw_popup_dialog, null, false), bindingComponent);
    }

    public static ActivityLuckyDrawPopupDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLuckyDrawPopupDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is accepted. Any other view, including one
        // with no tag, throws with its tag in the message.
        if ("layout/activity_lucky_draw_popup_dialog_0".equals(view.getTag())) {
            return new ActivityLuckyDrawPopupDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
