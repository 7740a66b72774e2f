/*
 * Lists directory search results, using a null list entry as a placeholder for a load-more
 * progress row. getItemViewType turns non-null entries into VIEW_TYPE_ITEM and null into 0. From
 * that type, onCreateViewHolder picks either the data-bound result layout or the progress layout.
 * onBindViewHolder then either binds the result or sets the spinner indeterminate. Rows carry no
 * click handling here, and setList swaps in a new result list.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.Adapter.News.LoadingViewHolder;
import com.app.newdiamondworld.Model.SearchDirectoryModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.SingleListSearchDirectoryBinding;

import java.util.List;

public class SearchDirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Type 0, returned for null entries, selects the shared LoadingViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 1;
    private Context context;
    private List<SearchDirectoryModel> lists;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SingleListSearchDirectoryBinding singleListSearchDirectoryBinding;

        public MyViewHolder(SingleListSearchDirectoryBinding itemView) {
            super(itemView.getRoot());
            this.singleListSearchDirectoryBinding = itemView;
        }

        public void bind(SearchDirectoryModel searchDirectoryModel) {

            singleListSearchDirectoryBinding.setSearchDirectoryModel(searchDirectoryModel);
            // Applies the binding immediately, so a reused row shows the new result in the same
            // layout pass.
            singleListSearchDirectoryBinding.executePendingBindings();
        }
    }

    public SearchDirectoryAdapter(Context context, List<SearchDirectoryModel> list) {
        this.context = context;
        lists = list;
    }

    /**
     * Replaces the backing list; getItemCount reads it directly, so its new size counts right
     * away, and every row is refreshed.
     */
    public void setList(List<SearchDirectoryModel> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_ITEM) {
            SingleListSearchDirectoryBinding singleListSearchDirectoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.single_list_search_directory, parent, false);
            vh = new MyViewHolder(singleListSearchDirectoryBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_progress_layout, parent, false);
            vh = new LoadingViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The instanceof check follows the type chosen by getItemViewType, so a null entry never
        // reaches bind.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            SearchDirectoryModel searchDirectoryModel = lists.get(position);
            myViewHolder.bind(searchDirectoryModel);
        } else {
            ((LoadingViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after null is appended to a list of two results, positions 0 and 1 give 1 and
        // position 2 gives 0, which puts the spinner at the end.
        return lists.get(position) != null ? VIEW_TYPE_ITEM : 0;
    }
}
