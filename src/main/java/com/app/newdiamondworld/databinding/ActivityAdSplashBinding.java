/*
 * Wraps an inflated activity_ad_splash view tree and exposes its WebView and ProgressBar as
 * fields, with no variables to bind. The inflate overloads either go through DataBindingUtil or
 * inflate without a parent and call bind. bind checks the root's layout tag before running the
 * constructor. The constructor maps the tree into a three-slot array, picks the views out by slot
 * and calls invalidateAll, whose requested pass only clears mDirtyFlags.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.newdiamondworld.R;

/**
 * Binding for activity_ad_splash: the banner WebView and the progress bar, both found by id.
 */
public class ActivityAdSplashBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WebView adWeb;
    public final ProgressBar progressBar;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first pass clears it.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills: ad_web to 1 and
        // progress_bar to 2, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_web, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public ActivityAdSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes that array. If the view with id ad_web were not a WebView, the cast
        // below would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adWeb = (WebView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag held the marker string that bind checks, so it is cleared once
        // mapping has read it.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Resetting to 0 under the lock makes hasPendingBindings false until invalidateAll
            // runs again.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAdSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAdSplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ad_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivityAdSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdSplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent means the layout parameters on the layout's root are not applied
        // until the caller attaches the view.
        return bind(inflater.inflate(R.layout.activity_ad_splash, null, false), bindingComponent);
    }

    public static ActivityAdSplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdSplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal lets a view with no tag fall through to the exception instead
        // of failing on null.
        if ("layout/activity_ad_splash_0".equals(view.getTag())) {
            return new ActivityAdSplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
