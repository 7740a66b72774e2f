/*
 * Wraps the inflated add-comment dialog layout and gives callers typed references to its eleven
 * id-tagged views. The static id table fixes the array slot for each view, and the constructor
 * copies those slots into final fields. Every inflate and bind factory ends in that constructor.
 * No variable or observable is bound, so the dirty-flag methods only track whether a rebind is
 * pending.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.newdiamondworld.R;

public class DialogAddCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.scr_comment, 2);
        sViewsWithIds.put(R.id.rel_comment, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_country, 5);
        sViewsWithIds.put(R.id.edit_email, 6);
        sViewsWithIds.put(R.id.edit_comment, 7);
        sViewsWithIds.put(R.id.lay_btn, 8);
        sViewsWithIds.put(R.id.btn_add_comment, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    // views
    @NonNull
    public final Button btnAddComment;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final EditText editCountry;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editName;
    @NonNull
    public final LinearLayout layBtn;
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relComment;
    @NonNull
    public final ScrollView scrComment;
    @NonNull
    public final TextView textView1;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogAddCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 is the root slot plus the eleven ids; R.id.btn_add_comment was put at 9, so that
        // button is read from bindings[9]. A cast that does not match the view class in the layout
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAddComment = (Button) bindings[9];
        this.btnCancel = (Button) bindings[10];
        this.editComment = (EditText) bindings[7];
        this.editCountry = (EditText) bindings[5];
        this.editEmail = (EditText) bindings[6];
        this.editName = (EditText) bindings[4];
        this.layBtn = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so passing this same root to bind again
        // would throw; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.relComment = (RelativeLayout) bindings[3];
        this.scrComment = (ScrollView) bindings[2];
        this.textView1 = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under the lock on this keeps it from interleaving with executeBindings,
        // which reads and zeroes it; requestRebind then schedules that pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // dialog_add_comment.
        return (DialogAddCommentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_add_comment, root, attachToRoot, bindingComponent);
    }

    public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.dialog_add_comment, null, false), bindingComponent);
    }

    public static DialogAddCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the tag found for any view without this layout's
        // marker tag, such as one from another layout or one already bound.
        if (!"layout/dialog_add_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAddCommentBinding(bindingComponent, view);
    }
}
