/*
 * Holds direct references to the views of the add-comment dialog layout, so callers can read the
 * input fields and wire the buttons without looking views up. The inflate and bind factories both
 * end in the constructor. The constructor maps the layout's view tree into a thirteen-slot array,
 * finding views by the ids registered in sViewsWithIds, and casts each slot into a field. No data
 * variable is bound, so the dirty-flag cycle only records whether a rebind is pending, and
 * executeBindings clears that record without touching any view. bind refuses any root view whose
 * tag is not the one expected for this layout.
 */
package com.app.newdiamondworld.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.R;

public class NewsForDialogAddCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these indices run from 1 to 12, which is why 13 is passed as the array size in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.scr_comment, 2);
        sViewsWithIds.put(R.id.rel_comment, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_town, 5);
        sViewsWithIds.put(R.id.edit_state, 6);
        sViewsWithIds.put(R.id.edit_email, 7);
        sViewsWithIds.put(R.id.edit_comment, 8);
        sViewsWithIds.put(R.id.lay_btn, 9);
        sViewsWithIds.put(R.id.btn_add_comment, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    public final android.widget.Button btnAddComment;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.EditText editComment;
    @NonNull
    public final android.widget.EditText editEmail;
    @NonNull
    public final android.widget.EditText editName;
    @NonNull
    public final android.widget.EditText editState;
    @NonNull
    public final android.widget.EditText editTown;
    @NonNull
    public final android.widget.LinearLayout layBtn;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout relComment;
    @NonNull
    public final android.widget.ScrollView scrComment;
    @NonNull
    public final android.widget.TextView textView1;

    public NewsForDialogAddCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index read below must match the one stored in sViewsWithIds. For example,
        // R.id.btn_add_comment was put at 10, so bindings[10] is cast to Button; a wrong index
        // would cast the wrong view and throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddComment = (android.widget.Button) bindings[10];
        this.btnCancel = (android.widget.Button) bindings[11];
        this.editComment = (android.widget.EditText) bindings[8];
        this.editEmail = (android.widget.EditText) bindings[7];
        this.editName = (android.widget.EditText) bindings[4];
        this.editState = (android.widget.EditText) bindings[6];
        this.editTown = (android.widget.EditText) bindings[5];
        this.layBtn = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag has already been checked by bind, so it is cleared here, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        this.relComment = (android.widget.RelativeLayout) bindings[3];
        this.scrComment = (android.widget.ScrollView) bindings[2];
        this.textView1 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, so setting it marks the whole binding as
                // stale; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
     * The layout declares no variables, so every id is refused and false is returned, telling the
     * caller that this binding does not own that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a flag raised after this point
            // triggers a new rebind instead of being lost; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NewsForDialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsForDialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsForDialogAddCommentBinding>inflate(inflater, com.app.newdiamondworld.R.layout.news_for_dialog_add_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsForDialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsForDialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container; bind then checks the tag and wraps the view.
        return bind(inflater.inflate(com.app.newdiamondworld.R.layout.news_for_dialog_add_comment, null, false), bindingComponent);
    }
    @NonNull
    public static NewsForDialogAddCommentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsForDialogAddCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, fails this check and
        // throws a RuntimeException that includes the actual tag.
        if (!"layout/news_for_dialog_add_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsForDialogAddCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
