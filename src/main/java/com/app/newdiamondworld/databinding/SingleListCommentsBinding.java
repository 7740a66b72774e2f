/*
 * Binds one Comment object to a row of three TextViews that show the commenter's name, the comment
 * text and the formatted time. setComment, or setVariable with id 1, stores the object, raises
 * dirty bit 0x1 and requests a rebind. executeBindings later takes the flags under the lock, reads
 * the three strings from the stored comment and writes them to the views. invalidateAll raises bit
 * 0x2 instead, which forces the same refresh without a new object. The views are private, so
 * callers change the row only through the comment variable.
 */
package com.app.newdiamondworld.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SingleListCommentsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.app.newdiamondworld.Model.Comments.Comment mComment;

    public SingleListCommentsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // sViewsWithIds is null, so all four slots (the root plus three TextViews) are found
        // through their binding tags alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. The 0x3 mask in executeBindings covers both
                // this bit and the comment bit, so either one leads to a full refresh.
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
     * Only id 1 is accepted, and its value is cast to Comment, so passing another type under that
     * id throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setComment((com.app.newdiamondworld.Model.Comments.Comment) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setComment(@Nullable com.app.newdiamondworld.Model.Comments.Comment Comment) {
        // The field is written before the flag is raised, so the rebind that this flag triggers
        // reads the new object.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that the comment property changed; requestRebind
        // then schedules the view update instead of doing it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.app.newdiamondworld.Model.Comments.Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading mComment once into a local means all three views are filled from the same
        // object, even if setComment runs again meanwhile.
        com.app.newdiamondworld.Model.Comments.Comment comment = mComment;
        String commentName = null;
        String commentComment = null;
        String commentGetFormattedTime = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setComment alone the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 2. The initial all-ones value also passes, so the first rebind
        // always fills the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all three strings null, and they are still written below,
                // so the text from an earlier comment is replaced rather than kept.
                if (comment != null) {
                    // read comment.getFormattedTime()
                    commentGetFormattedTime = comment.getFormattedTime();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.comment
                    commentComment = comment.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentComment);
            // The order of views maps to name, comment text and time, matching the view slots 1 to
            // 3 from the layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentGetFormattedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static SingleListCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SingleListCommentsBinding>inflate(inflater, com.app.newdiamondworld.R.layout.single_list_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleListCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.app.newdiamondworld.R.layout.single_list_comments, null, false), bindingComponent);
    }
    @NonNull
    public static SingleListCommentsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleListCommentsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views that did not come from the single_list_comments layout; a null or
        // different tag throws a RuntimeException.
        if (!"layout/single_list_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleListCommentsBinding(bindingComponent, view);
    }
}
