/*
 * Binds one NewsModel to a news list row. The constructor finds the row's views once. setNews
 * stores the model and marks it dirty. executeBindings later copies the title, category, date,
 * concatReference text and image URL into the views. A long of dirty bits, guarded by this
 * object's lock, records pending changes: setters raise bits and the scheduled rebind reads and
 * clears them. The static inflate and bind methods are the entry points, and bind accepts only a
 * root view carrying this layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.BindingAdapter.AllBindingAdapters;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.R;

public class SingleListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the news variable changed and bit 2 means a full invalidation. executeBindings
     * tests both with the mask 3, and any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout layList;
    @Nullable
    private NewsModel mNews;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final RelativeLayout relativeLayLatestNews;

    static {
        sIncludes = null;
        // Index 6 of the mapped array is reserved for the view with id lay_list. That view has no
        // binding expression but is still exposed as layList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_list, 6);
    }

    public SingleListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with 2, which still passes the mask 3, so the first pass writes every view.
        this.mDirtyFlags = -1;
        // Fills seven slots: tagged views land at their binding indexes 0 to 5, and lay_list lands
        // at 6 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layList = (RelativeLayout) bindings[6];
        this.mboundView2 = (TextView) bindings[2];
        // The binding tags are only needed to locate views during mapping, so each is cleared
        // afterwards. setRootTag then links the root view back to this binding.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newsImage = (ImageView) bindings[1];
        this.newsImage.setTag(null);
        this.relativeLayLatestNews = (RelativeLayout) bindings[0];
        this.relativeLayLatestNews.setTag(null);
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
            case 4:
                setNews((NewsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNews(@Nullable NewsModel News) {
        // The model is stored before bit 1 is raised, so the rebind that follows reads the new
        // value. Null is accepted and blanks the row. Example: the flags are 2 after construction
        // and 2|1 = 3 after this call, and executeBindings consumes the 3 and resets the flags to
        // 0.
        this.mNews = News;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 4 is the same id that setVariable routes to this setter, so property listeners on this
        // binding learn which variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NewsModel getNews() {
        return this.mNews;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String newsConcatReference;
        String newsTitle;
        String newsImgUrl;
        String newsCateg;
        String newsDate;
        long dirtyFlags;
        // Reading and clearing under one lock means a setNews arriving during this pass raises bit
        // 1 again and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsModel news = this.mNews;
        newsConcatReference = null;
        newsTitle = null;
        newsImgUrl = null;
        newsCateg = null;
        newsDate = null;
        // With a null model all five values stay null, yet the block below still runs. The row is
        // therefore blanked rather than left showing an earlier item.
        if ((dirtyFlags & 3) != 0 && news != null) {
            newsCateg = news.getCateg();
            newsDate = news.getDate();
            newsTitle = news.getTitle();
            newsConcatReference = news.concatReference();
            newsImgUrl = news.getImg_url();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, newsTitle);
            TextViewBindingAdapter.setText(this.mboundView3, newsCateg);
            TextViewBindingAdapter.setText(this.mboundView4, newsDate);
            TextViewBindingAdapter.setText(this.mboundView5, newsConcatReference);
            AllBindingAdapters.setFavImage(this.newsImage, newsImgUrl);
        }
    }

    @NonNull
    public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SingleListItemBinding) DataBindingUtil.inflate(inflater, R.layout.single_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.single_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static SingleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted. Any other view,
        // including a root from another layout, raises RuntimeException.
        if ("layout/single_list_item_0".equals(view.getTag())) {
            return new SingleListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
