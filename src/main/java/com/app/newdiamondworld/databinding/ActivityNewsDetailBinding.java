/*
 * Shows one news item: the title, category and date text views and an image come from the
 * newsDetailsModel variable, and the remaining views are public fields for the activity to drive.
 * The included toolbar has its own binding, which this one holds, observes as local field 0 and
 * binds at the end of each pass. mDirtyFlags uses bit 1 for a toolbar change, bit 2 for a new
 * model and bit 4 for a full rebind. setNewsDetailsModel and invalidateAll set bits and request a
 * rebind. executeBindings then copies the model's values into the views only when bit 2 or 4 is
 * set.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.BindingAdapter.AllBindingAdapters;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.R;

/**
 * Binding for activity_news_detail: the included toolbar, the title, category, date and image of
 * the newsDetailsModel variable, and the views the activity sets by id.
 */
public class ActivityNewsDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button addCommentBt;
    public final TextView commentCountTv;
    public final Button commentsBt;
    public final TextView descriptionTv;
    public final Button favouriteBt;
    public final ProgressBar progressBar;
    public final Button shareBt;
    public final ToolbarTitleWithBackBinding toolbar;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    /**
     * Read only in executeBindings. Null is allowed.
     */
    private NewsModel mNewsDetailsModel;
    /**
     * All bits set at first, so the constructor's invalidateAll is not needed for
     * hasPendingBindings to report true.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, slot 1 the toolbar, slots 2 to 5 the bound views and 6 to 12 the
        // views with ids.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_with_back"}, new int[]{1}, new int[]{R.layout.toolbar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_tv, 6);
        sViewsWithIds.put(R.id.favourite_bt, 7);
        sViewsWithIds.put(R.id.share_bt, 8);
        sViewsWithIds.put(R.id.comments_bt, 9);
        sViewsWithIds.put(R.id.comment_count_tv, 10);
        sViewsWithIds.put(R.id.add_comment_bt, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    public ActivityNewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, local id 0: the included toolbar binding.
        super(bindingComponent, root, 1);
        // Thirteen slots. Slot 1 receives the toolbar's binding rather than a view, because the
        // include entry on root slot 0 targets slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addCommentBt = (Button) bindings[11];
        this.commentCountTv = (TextView) bindings[10];
        this.commentsBt = (Button) bindings[9];
        this.descriptionTv = (TextView) bindings[6];
        this.favouriteBt = (Button) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // The bound views in slots 2 to 5 have no ids, so only their slot numbers reach them.
        // Their tags are cleared once mapped.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.shareBt = (Button) bindings[8];
        this.toolbar = (ToolbarTitleWithBackBinding) bindings[1];
        // Ties the toolbar's binding to this one, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means "rebind everything"; bit 1 is the toolbar, bit 2 the variable.
            this.mDirtyFlags = 4;
        }
        // Invalidating the toolbar too means the executeBindingsOn call at the end of the next
        // pass has work to do there.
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
        // Pending work in the toolbar alone is enough to report true.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 5 is BR.newsDetailsModel.
            case 5:
                setNewsDetailsModel((NewsModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNewsDetailsModel(NewsModel NewsDetailsModel) {
        // Setting bit 2 makes the next pass copy the new model's values. Passing the same model
        // again still forces a rebind.
        this.mNewsDetailsModel = NewsDetailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public NewsModel getNewsDetailsModel() {
        return this.mNewsDetailsModel;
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
            // Only field id 0 sets the flag and returns true. Any other id returns false, so no
            // rebind is requested.
            case 0:
                synchronized (this) {
                    // Bit 1 lies outside mask 6 in executeBindings, so a pass caused only by the
                    // toolbar leaves the four model views untouched.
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
        // Worked cases: after setNewsDetailsModel the flags are 2, and 2 & 6 = 2 runs both blocks
        // below. After invalidateAll they are 4, and 4 & 6 = 4 does too. After a toolbar-only
        // change they are 1, and 1 & 6 = 0 skips both.
        NewsModel newsDetailsModel = this.mNewsDetailsModel;
        String newsDetailsModelTitle = null;
        String newsDetailsModelCategory = null;
        String newsDetailsModelDate = null;
        String newsDetailsModelImgUrl = null;
        // A null model leaves every value null, so the views are cleared.
        if ((dirtyFlags & 6) != 0 && newsDetailsModel != null) {
            newsDetailsModelTitle = newsDetailsModel.getTitle();
            newsDetailsModelCategory = newsDetailsModel.getCategory();
            newsDetailsModelDate = newsDetailsModel.getDate();
            newsDetailsModelImgUrl = newsDetailsModel.getImg_url();
        }
        // Kept apart from the null test above, so the four views are written even when the model
        // is null.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, newsDetailsModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, newsDetailsModelCategory);
            TextViewBindingAdapter.setText(this.mboundView4, newsDetailsModelDate);
            // The image URL goes to the app's own adapter method instead of a platform setter.
            AllBindingAdapters.setFavImage(this.mboundView5, newsDetailsModelImgUrl);
        }
        // The toolbar is bound after this layout's own views, in every pass whatever the flags.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally under root, and returns the binding it
        // made, cast to this class.
        return (ActivityNewsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_news_detail, null, false), bindingComponent);
    }

    public static ActivityNewsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag string, or with no tag, is refused with an exception
        // naming its tag.
        if ("layout/activity_news_detail_0".equals(view.getTag())) {
            return new ActivityNewsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
