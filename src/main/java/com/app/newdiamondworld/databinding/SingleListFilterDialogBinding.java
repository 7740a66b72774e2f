/*
 * Binds one FilterDialogModel to a row with a single AppCompatCheckBox, whose label is the model's
 * subcat_name. setFilterModel stores the model, raises dirty bit 0x1 and schedules a rebind;
 * executeBindings then copies the name into the checkbox text. Only the label is bound: the
 * checked state is not set here, so callers read or change it through the public interestCb field.
 */
package com.app.newdiamondworld.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SingleListFilterDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox interestCb;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.app.newdiamondworld.Model.News.FilterDialogModel mFilterModel;

    public SingleListFilterDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and the checkbox, both found by binding tags, since sViewsWithIds is
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.interestCb = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        this.interestCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises the refresh-all bit 0x2, which the 0x3 mask in executeBindings treats the
                // same as a new model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3 is accepted, cast to FilterDialogModel; any other id returns false with no change.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setFilterModel((com.app.newdiamondworld.Model.News.FilterDialogModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFilterModel(@Nullable com.app.newdiamondworld.Model.News.FilterDialogModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 3 changed; requestRebind defers the view
        // update to executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.app.newdiamondworld.Model.News.FilterDialogModel getFilterModel() {
        return mFilterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.app.newdiamondworld.Model.News.FilterDialogModel filterModel = mFilterModel;
        String filterModelSubcatName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit passes: 0x1 & 0x3 = 1 after setFilterModel and 0x2 & 0x3 = 2 after
        // invalidateAll, so the label is rewritten in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and is still written, so a reused row does
                // not keep the previous label.
                if (filterModel != null) {
                    // read filterModel.subcat_name
                    filterModelSubcatName = filterModel.getSubcat_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // AppCompatCheckBox is a TextView subclass, so the text adapter sets the checkbox's
            // label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestCb, filterModelSubcatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static SingleListFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SingleListFilterDialogBinding>inflate(inflater, com.app.newdiamondworld.R.layout.single_list_filter_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleListFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(com.app.newdiamondworld.R.layout.single_list_filter_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static SingleListFilterDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListFilterDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails here and throws a
        // RuntimeException naming the tag found.
        if (!"layout/single_list_filter_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleListFilterDialogBinding(bindingComponent, view);
    }
}
