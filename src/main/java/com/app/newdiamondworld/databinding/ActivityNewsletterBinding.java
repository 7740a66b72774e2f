/*
 * Holds the views of activity_newsletter: a TabLayout and a ViewPager found by id, and the
 * included toolbar layout as a nested binding. This binding has no variables of its own. Its only
 * bound content is the toolbar, which it observes as local field 0, invalidates together with
 * itself and binds at the end of each pass. mDirtyFlags uses bit 2 for a full rebind and bit 1 for
 * a toolbar change, but neither bit selects any work here. The tabs and pager are left for the
 * screen code to set up through the public fields.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_newsletter: the tabs and their pager found by id plus the included toolbar
 * layout, which has its own nested binding.
 */
public class ActivityNewsletterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final TabLayout tabLayout;
    public final ToolbarTitleWithBackBinding toolbar;
    public final ViewPager viewPager;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it is built.
     */
    private long mDirtyFlags = -1;

    static {
        // Four slots: root 0, the toolbar binding 1, tab_layout 2 and view_pager 3. The include
        // entry on root slot 0 sends the toolbar to slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityNewsletterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        // Ties the toolbar's binding to this one, so its rebinds run inside this binding's pass.
        setContainedBinding(this.toolbar);
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and bit 1 for a toolbar change, so the two never
            // collide.
            this.mDirtyFlags = 2;
        }
        // Without this the toolbar could keep its old bindings, because executeBindingsOn only
        // acts on a nested binding with pending work.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the toolbar has pending work.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTitleWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarTitleWithBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 alone marks bit 1 and returns true. Other ids return false and request no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Whatever bits were set, the only work of a pass is running the toolbar's pending
        // bindings.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityNewsletterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsletterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewsletterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_newsletter, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewsletterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsletterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout parameters are not applied until the view is
        // attached somewhere.
        return bind(inflater.inflate(R.layout.activity_newsletter, null, false), bindingComponent);
    }

    public static ActivityNewsletterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsletterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root lacking this layout's tag string, including an untagged one, makes bind throw.
        if ("layout/activity_newsletter_0".equals(view.getTag())) {
            return new ActivityNewsletterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
