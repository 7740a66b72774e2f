/*
 * Shows one newsletter interest as a checkbox whose text comes from the NewsLetterSubscribe model.
 * A model arrives through setSubscribeModel or through setVariable with id 9. Either path sets
 * flag bit 0x1 and requests a rebind, and executeBindings then copies getTxt_intrest into the
 * checkbox. Bit 0x2 stands for a full rebind and is set by invalidateAll. The dirty flags are read
 * and cleared under the binding's lock, so each pass consumes exactly the flags raised before it.
 */
package com.app.newdiamondworld.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for one row in the newsletter interest list. It is a single checkbox labelled with the
 * interest text.
 */
public class SingleListsNewsletterInterestBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id. The checkbox in slot 1 is found through its binding
     * tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox interestCb;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.app.newdiamondworld.Model.NewsLetterSubscribe mSubscribeModel;

    public SingleListsNewsletterInterestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 and the checkbox at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.interestCb = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        // Clears the checkbox's binding tag after mapBindings has used it to place the view in
        // slot 1.
        this.interestCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still falls inside the 0x3 mask tested in
                // executeBindings, so a full pass rewrites the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is then overwritten by both branches of the switch.
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 9 is BR.subscribeModel.
            case 9 :
                // A variable of another type fails this cast with ClassCastException rather than a
                // false return.
                setSubscribeModel((com.app.newdiamondworld.Model.NewsLetterSubscribe) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSubscribeModel(@Nullable com.app.newdiamondworld.Model.NewsLetterSubscribe SubscribeModel) {
        // The model is stored before the flag is raised and the pass requested, so the pass reads
        // the new value.
        this.mSubscribeModel = SubscribeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that property 9 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.app.newdiamondworld.Model.NewsLetterSubscribe getSubscribeModel() {
        return mSubscribeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The model is read into a local once, so both checks below see the same reference.
        com.app.newdiamondworld.Model.NewsLetterSubscribe subscribeModel = mSubscribeModel;
        String subscribeModelTxtIntrest = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, 0x2 & 0x3 is non-zero, and the text is
        // set from the model or to null. After setSubscribeModel on cleared flags, 0x1 passes the
        // same test.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only the label is bound; the checked state is left to the adapter.
                if (subscribeModel != null) {
                    // read subscribeModel.txt_intrest
                    subscribeModelTxtIntrest = subscribeModel.getTxt_intrest();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter.setText rather than calling setText on the
            // checkbox directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestCb, subscribeModelTxtIntrest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static SingleListsNewsletterInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListsNewsletterInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The type argument replaces a cast, so DataBindingUtil's result is returned as this
        // binding class.
        return android.databinding.DataBindingUtil.<SingleListsNewsletterInterestBinding>inflate(inflater, com.app.newdiamondworld.R.layout.single_lists_newsletter_interest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleListsNewsletterInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListsNewsletterInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.newdiamondworld.R.layout.single_lists_newsletter_interest, null, false), bindingComponent);
    }
    @NonNull
    public static SingleListsNewsletterInterestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListsNewsletterInterestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for single_lists_newsletter_interest is accepted. A null or different
        // tag throws.
        if (!"layout/single_lists_newsletter_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleListsNewsletterInterestBinding(bindingComponent, view);
    }
}
