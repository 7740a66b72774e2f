/*
 * Fires onLoadMore when the last adapter row becomes visible, then stays locked. loading stays
 * true until the caller calls setLoaded, so scroll events while a page is in flight are ignored.
 */
package com.app.newdiamondworld.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once when the last row of a list with a LinearLayoutManager comes into view,
 * then stays quiet until setLoaded is called.
 */
public class EndRecyclerViewListener extends RecyclerView.OnScrollListener {
    private final OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    public EndRecyclerViewListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Works only with a LinearLayoutManager; any other manager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // An empty list never fires; a list whose rows all fit on screen fires on the first scroll
        // event it gets.
        if (!loading && totalItemCount > 0 && lastVisibleItem == totalItemCount - 1) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    public void setLoaded() {
        loading = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
