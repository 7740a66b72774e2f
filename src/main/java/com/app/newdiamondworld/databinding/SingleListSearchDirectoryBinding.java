/*
 * Binds one SearchDirectoryModel to a directory search row of five TextViews: company, contact
 * person, phone, mobile and address. setSearchDirectoryModel keeps the model and raises a dirty
 * bit under the object's lock, then asks for a rebind. executeBindings later reads and clears the
 * bits and writes all five texts in one pass. Rows are created through the inflate or bind
 * methods, and bind rejects a view whose tag is not this layout's marker.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.newdiamondworld.Model.SearchDirectoryModel;
import com.app.newdiamondworld.R;

public class SingleListSearchDirectoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is raised by setSearchDirectoryModel and bit 2 by invalidateAll. executeBindings
     * applies values when either is set (mask 3), and hasPendingBindings reports any nonzero
     * value.
     */
    private long mDirtyFlags;
    /**
     * The LinearLayout root sits at slot 0. No value is written to it, but it is held so its
     * binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private SearchDirectoryModel mSearchDirectoryModel;

    static {
        sIncludes = null;
        // No id-only views exist, so the mapped array contains just the six tagged views.
        sViewsWithIds = null;
    }

    public SingleListSearchDirectoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set first. invalidateAll later sets exactly 2, which still passes the mask
        // 3, so the first pass fills all five fields.
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the five text views at 1 to 5, in the order company,
        // contact person, phone, mobile, address that executeBindings uses.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are removed after the views are found. setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                setSearchDirectoryModel((SearchDirectoryModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSearchDirectoryModel(@Nullable SearchDirectoryModel SearchDirectoryModel) {
        // The model is assigned before bit 1 is set so the scheduled rebind reads it. Example: if
        // a rebind already cleared the flags to 0, this call makes them 1, and 1 & 3 = 1 triggers
        // a full rewrite of the row.
        this.mSearchDirectoryModel = SearchDirectoryModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 8 is the one setVariable maps to this setter. Listeners on this binding are notified
        // with it before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SearchDirectoryModel getSearchDirectoryModel() {
        return this.mSearchDirectoryModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block keeps a concurrent setter from being lost:
            // its bit survives into the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String searchDirectoryModelAddress = null;
        String searchDirectoryModelMobile = null;
        SearchDirectoryModel searchDirectoryModel = this.mSearchDirectoryModel;
        String searchDirectoryModelContactPerson = null;
        String searchDirectoryModelCompany = null;
        String searchDirectoryModelPhone = null;
        // A null model leaves every field null, and the next block still runs, so a reused row
        // shows empty text instead of another entry's details.
        if ((dirtyFlags & 3) != 0 && searchDirectoryModel != null) {
            searchDirectoryModelAddress = searchDirectoryModel.getAddress();
            searchDirectoryModelMobile = searchDirectoryModel.getMobile();
            searchDirectoryModelContactPerson = searchDirectoryModel.getContact_person();
            searchDirectoryModelCompany = searchDirectoryModel.getCompany();
            searchDirectoryModelPhone = searchDirectoryModel.getPhone();
        }
        // All five texts are written together from one snapshot, so a row never mixes fields from
        // two different models.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, searchDirectoryModelCompany);
            TextViewBindingAdapter.setText(this.mboundView2, searchDirectoryModelContactPerson);
            TextViewBindingAdapter.setText(this.mboundView3, searchDirectoryModelPhone);
            TextViewBindingAdapter.setText(this.mboundView4, searchDirectoryModelMobile);
            TextViewBindingAdapter.setText(this.mboundView5, searchDirectoryModelAddress);
        }
    }

    @NonNull
    public static SingleListSearchDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListSearchDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SingleListSearchDirectoryBinding) DataBindingUtil.inflate(inflater, R.layout.single_list_search_directory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleListSearchDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListSearchDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so a layout without the expected tag
        // still fails here.
        return bind(inflater.inflate(R.layout.single_list_search_directory, null, false), bindingComponent);
    }

    @NonNull
    public static SingleListSearchDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListSearchDirectoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check is the only validation of the view passed in. A view from any other
        // layout, or one with no tag, throws RuntimeException with the tag it actually had.
        if ("layout/single_list_search_directory_0".equals(view.getTag())) {
            return new SingleListSearchDirectoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
