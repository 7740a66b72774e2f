/*
 * Binds the latest-news fragment layout and exposes its twenty-one id-tagged views as typed final
 * fields. These are a filter header, a scrolling news list, three region groups (each with a
 * container, heading, view-all text and child list), a progress bar and a not-found text. The
 * static id table fixes each view's slot, and the constructor reads every slot once. All inflate
 * and bind factories end in that constructor. Nothing is bound to data, so executeBindings only
 * clears the pending-rebind state that invalidateAll sets.
 */
package com.app.newdiamondworld.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.newdiamondworld.Adapter.ExpandedRecyclerView;
import com.app.newdiamondworld.R;

public class FragmentLatestNewsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_layout_filter, 1);
        sViewsWithIds.put(R.id.headingtv, 2);
        sViewsWithIds.put(R.id.subheadingtv, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.scroll_view_latest_news, 5);
        sViewsWithIds.put(R.id.latest_news_lists, 6);
        sViewsWithIds.put(R.id.regionWisell, 7);
        sViewsWithIds.put(R.id.usll, 8);
        sViewsWithIds.put(R.id.headingUsTv, 9);
        sViewsWithIds.put(R.id.usviewAll, 10);
        sViewsWithIds.put(R.id.uschildLists, 11);
        sViewsWithIds.put(R.id.europell, 12);
        sViewsWithIds.put(R.id.headingEuropeTv, 13);
        sViewsWithIds.put(R.id.europeviewAll, 14);
        sViewsWithIds.put(R.id.europechildLists, 15);
        sViewsWithIds.put(R.id.asiall, 16);
        sViewsWithIds.put(R.id.headingAsiaTv, 17);
        sViewsWithIds.put(R.id.asiaviewAll, 18);
        sViewsWithIds.put(R.id.asiachildLists, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.notFoundTv, 21);
    }

    // views
    @NonNull
    public final RecyclerView asiachildLists;
    @NonNull
    public final LinearLayout asiall;
    @NonNull
    public final TextView asiaviewAll;
    @NonNull
    public final RecyclerView europechildLists;
    @NonNull
    public final LinearLayout europell;
    @NonNull
    public final TextView europeviewAll;
    @NonNull
    public final TextView filter;
    @NonNull
    public final TextView headingAsiaTv;
    @NonNull
    public final TextView headingEuropeTv;
    @NonNull
    public final TextView headingUsTv;
    @NonNull
    public final TextView headingtv;
    @NonNull
    public final ExpandedRecyclerView latestNewsLists;
    /**
     * The root is kept private; the constructor only uses it to clear its tag.
     */
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView notFoundTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout regionWisell;
    @NonNull
    public final RelativeLayout relativeLayoutFilter;
    @NonNull
    public final NestedScrollView scrollViewLatestNews;
    @NonNull
    public final TextView subheadingtv;
    @NonNull
    public final RecyclerView uschildLists;
    @NonNull
    public final LinearLayout usll;
    @NonNull
    public final TextView usviewAll;
    /**
     * Begins as all ones, so a pending rebind is reported until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentLatestNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 22 is the root at index 0 plus the 21 mapped ids, numbered 1 to 21. Each cast must
        // match the layout's view class, for example ExpandedRecyclerView at slot 6, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.asiachildLists = (RecyclerView) bindings[19];
        this.asiall = (LinearLayout) bindings[16];
        this.asiaviewAll = (TextView) bindings[18];
        this.europechildLists = (RecyclerView) bindings[15];
        this.europell = (LinearLayout) bindings[12];
        this.europeviewAll = (TextView) bindings[14];
        this.filter = (TextView) bindings[4];
        this.headingAsiaTv = (TextView) bindings[17];
        this.headingEuropeTv = (TextView) bindings[13];
        this.headingUsTv = (TextView) bindings[9];
        this.headingtv = (TextView) bindings[2];
        this.latestNewsLists = (ExpandedRecyclerView) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removing the marker tag means a second bind on this root throws; setRootTag then stores
        // this binding on the view.
        this.mboundView0.setTag(null);
        this.notFoundTv = (TextView) bindings[21];
        this.progressBar = (ProgressBar) bindings[20];
        this.regionWisell = (LinearLayout) bindings[7];
        this.relativeLayoutFilter = (RelativeLayout) bindings[1];
        this.scrollViewLatestNews = (NestedScrollView) bindings[5];
        this.subheadingtv = (TextView) bindings[3];
        this.uschildLists = (RecyclerView) bindings[11];
        this.usll = (LinearLayout) bindings[8];
        this.usviewAll = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1 under the lock before requestRebind, so a concurrent executeBindings
        // cannot lose or half-read the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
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
        // There are no observed fields, so every change notice is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets hasPendingBindings turn false
            // once this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class by the
        // fragment_latest_news layout id. With attachToRoot false, root only supplies layout
        // parameters.
        return (FragmentLatestNewsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_latest_news, root, attachToRoot, bindingComponent);
    }

    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (parent null, attach false), then goes through bind so the marker tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_latest_news, null, false), bindingComponent);
    }

    public static FragmentLatestNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLatestNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's marker means the view came from another layout or was
        // already bound. The thrown message includes the tag found.
        if (!"layout/fragment_latest_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLatestNewsBinding(bindingComponent, view);
    }
}
