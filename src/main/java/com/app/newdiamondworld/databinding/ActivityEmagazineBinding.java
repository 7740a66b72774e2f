/*
 * Binds the activity_emagazine layout. The constructor walks the inflated tree once and stores two
 * buttons, an image, a text view and a nested binding for the included toolbar_title_with_back
 * layout. The layout declares no variables, so each binding pass only forwards work to the toolbar
 * binding. mDirtyFlags is read and written under a lock on this object by invalidateAll, the
 * toolbar change callback and executeBindings. Some factories go through DataBindingUtil.inflate;
 * the rest inflate the layout and hand the root to bind, whose tag check guards the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.R;

public class ActivityEmagazineBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending work: 1 means the toolbar reported a change, 2 means a full rebind was
     * asked for, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    public final Button androidBt;
    public final ImageView img;
    public final Button iphone;
    private final RelativeLayout mboundView0;
    public final TextView mytxt;
    public final ToolbarTitleWithBackBinding toolvar;

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 0 (the root) holds one include, toolbar_title_with_back, whose binding lands in
        // slot 1 of the six-slot array.
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.mytxt, 3);
        sViewsWithIds.put(R.id.iphone, 4);
        sViewsWithIds.put(R.id.android_Bt, 5);
    }

    public ActivityEmagazineBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // toolbar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.androidBt = (Button) bindings[5];
        this.img = (ImageView) bindings[2];
        this.iphone = (Button) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mytxt = (TextView) bindings[3];
        this.toolvar = (ToolbarTitleWithBackBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so its rebinds are driven through this
        // binding's passes.
        setContainedBinding(this.toolvar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit 2 replaces a pending toolbar bit 1,
            // since a full pass covers it.
            this.mDirtyFlags = 2;
        }
        this.toolvar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the toolbar binding guards its own flags; pending
        // toolbar work counts as pending here.
        if (this.toolvar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolvar((ToolbarTitleWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolvar(ToolbarTitleWithBackBinding Toolvar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs bit 1 into the mask so a pending bit 2 is kept; returning true reports
                    // that a rebind is needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change arriving during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolvar);
    }

    public static ActivityEmagazineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmagazineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEmagazineBinding) DataBindingUtil.inflate(inflater, R.layout.activity_emagazine, root, attachToRoot, bindingComponent);
    }

    public static ActivityEmagazineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmagazineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_emagazine, null, false), bindingComponent);
    }

    public static ActivityEmagazineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmagazineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout string is accepted; a null or different tag
        // throws, with the found tag in the message.
        if ("layout/activity_emagazine_0".equals(view.getTag())) {
            return new ActivityEmagazineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
