/*
 * Holds typed references to the activity_find_diamond views: two WebViews, backward, forward and
 * reload images, several linear layouts, and a nested binding for toolbar_title_with_back. That
 * include sits inside the LinearLayout at slot 1. The layout binds no variables, so a binding pass
 * only runs the toolbar binding's own pass. mDirtyFlags is guarded by a lock on this object:
 * invalidateAll sets it to 2, a toolbar report on field 0 adds bit 1, and executeBindings clears
 * it. The static factories either inflate the layout or wrap an existing root after checking its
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.newdiamondworld.R;

public class ActivityFindDiamondBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView imgbtnWebBackward;
    public final ImageView imgbtnWebForward;
    public final ImageView imgbtnWebReload;
    public final LinearLayout ll2;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final ToolbarTitleWithBackBinding toolbar;
    public final WebView videoMenuWebviewBanner;
    public final LinearLayout webNavBtn;
    public final WebView webview1;

    static {
        // 10 slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar include, and 3 to 9 the
        // id-mapped views.
        sIncludes = new IncludedLayouts(10);
        // The include hangs under slot 1, not the root, so the inner LinearLayout is captured as
        // its own field.
        sIncludes.setIncludes(1, new String[]{"toolbar_title_with_back"}, new int[]{2}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview1, 3);
        sViewsWithIds.put(R.id.ll2, 4);
        sViewsWithIds.put(R.id.web_nav_btn, 5);
        sViewsWithIds.put(R.id.imgbtn_web_backward, 6);
        sViewsWithIds.put(R.id.imgbtn_web_forward, 7);
        sViewsWithIds.put(R.id.imgbtn_web_reload, 8);
        sViewsWithIds.put(R.id.video_menu_webview_banner, 9);
    }

    public ActivityFindDiamondBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgbtnWebBackward = (ImageView) bindings[6];
        this.imgbtnWebForward = (ImageView) bindings[7];
        this.imgbtnWebReload = (ImageView) bindings[8];
        this.ll2 = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Both the root and the inner LinearLayout at slot 1 have their tags cleared once
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[2];
        // Attaches the toolbar binding as a child of this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.toolbar);
        this.videoMenuWebviewBanner = (WebView) bindings[9];
        this.webNavBtn = (LinearLayout) bindings[5];
        this.webview1 = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full rebind; assigning it drops a pending bit 1 because the full pass
            // covers that change.
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar as well lets a full pass reach its views.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the toolbar has work, even when its own mask is 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only id 0 is known; the cast holds because the single observed field is the
                // toolbar binding.
                return onChangeToolbar((ToolbarTitleWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarTitleWithBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps a pending bit 2; returning true reports that a rebind is needed.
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
            // Snapshot and clear under the lock, so a change during the pass leaves a new bit for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has none of its own.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityFindDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFindDiamondBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_diamond, root, attachToRoot, bindingComponent);
    }

    public static ActivityFindDiamondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindDiamondBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_find_diamond, null, false), bindingComponent);
    }

    public static ActivityFindDiamondBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindDiamondBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout string, including a null tag, makes bind throw with
        // the found tag in the message.
        if ("layout/activity_find_diamond_0".equals(view.getTag())) {
            return new ActivityFindDiamondBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
