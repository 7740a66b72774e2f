/*
 * Wraps the lucky-draw registration form: four text fields, Register and Cancel buttons and a
 * progress bar, each reached through a public field. The static map gives each view id a slot. The
 * constructor lets mapBindings fill an eight-slot array and casts each slot to its field, then
 * calls invalidateAll. The pass that follows only resets mDirtyFlags, so reading the typed text
 * and toggling the progress bar are left to the code holding the binding. The static inflate and
 * bind overloads are the ways to get an instance, and bind rejects any root without this layout's
 * tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.app.newdiamondworld.R;

/**
 * Binding for the lucky-draw registration form. It has no variables and only hands out the views
 * the layout gives ids.
 */
public class ActivityLuckyDrawRegistrationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button cancelBt;
    public final EditText companyEt;
    public final EditText emailEt;
    public final EditText mobileEt;
    public final EditText nameEt;
    public final ProgressBar progressBar;
    public final Button registerBt;
    private final LinearLayout mboundView0;
    /**
     * Holds pending-work bits. It starts at -1 (all bits set), and every read and write below
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root and slots 1 to 7 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 1);
        sViewsWithIds.put(R.id.email_et, 2);
        sViewsWithIds.put(R.id.mobile_et, 3);
        sViewsWithIds.put(R.id.company_et, 4);
        sViewsWithIds.put(R.id.register_bt, 5);
        sViewsWithIds.put(R.id.cancel_bt, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public ActivityLuckyDrawRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field below is cast from the slot that the static map gave its id. For example
        // name_et is slot 1, so nameEt comes from bindings[1]. A view of another type in the
        // layout would make that cast throw.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancelBt = (Button) bindings[6];
        this.companyEt = (EditText) bindings[4];
        this.emailEt = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no id, so it is kept privately. Its plain tag is cleared once mapping has
        // read it.
        this.mboundView0.setTag(null);
        this.mobileEt = (EditText) bindings[3];
        this.nameEt = (EditText) bindings[1];
        this.progressBar = (ProgressBar) bindings[7];
        this.registerBt = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough for a full rebind because no variable or nested binding adds
            // flags of its own.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observed fields, so no change can arrive here and every
        // call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityLuckyDrawRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLuckyDrawRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, under root if one is given, and returns the binding
        // made for it, cast to this class.
        return (ActivityLuckyDrawRegistrationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lucky_draw_registration, root, attachToRoot, bindingComponent);
    }

    public static ActivityLuckyDrawRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLuckyDrawRegistrationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return bind(inflater.inflate(R.layout.activity_lucky_draw_registration, null, false), bindingComponent);
    }

    public static ActivityLuckyDrawRegistrationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLuckyDrawRegistrationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's tag string. A different layout's view, or
        // one with no tag, throws.
        if ("layout/activity_lucky_draw_registration_0".equals(view.getTag())) {
            return new ActivityLuckyDrawRegistrationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
