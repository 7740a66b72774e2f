/*
 * Lists saved favourite news items as swipeable rows and forwards row actions to an ItemRemover
 * supplied by the caller. The adapter and its holders share one backing list. The card click reads
 * that list at the holder's current adapter position. The delete button removes the index captured
 * at bind time, refreshes every row, and then tells the ItemRemover which news id was dropped.
 * Share passes only the id on, and setList replaces the list wholesale.
 */
package com.app.newdiamondworld.Adapter.News;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Realm.FavouritesNewsModel;
import com.app.newdiamondworld.databinding.SingleListFavouriteBinding;

import java.util.List;

public class FavouriteNewsAdapter extends RecyclerView.Adapter<FavouriteNewsAdapter.MyViewHolder> {

    /**
     * Shared with every holder's click handlers; setList and the delete button both change it.
     */
    private List<FavouritesNewsModel> list;
    /**
     * Receives open, share and remove requests; the adapter itself only edits its in-memory list.
     */
    private ItemRemover itemRemover;

    public FavouriteNewsAdapter(List<FavouritesNewsModel> list, ItemRemover itemRemover) {
        this.list = list;
        this.itemRemover = itemRemover;
    }

    public void setList(List<FavouritesNewsModel> list) {
        this.list = list;
        // Replaces the backing list; getItemCount reads it directly, so every row is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleListFavouriteBinding singleListFavouriteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.single_list_favourite, parent, false);
        return new MyViewHolder(singleListFavouriteBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FavouritesNewsModel newsModel = list.get(position);
        holder.bind(newsModel, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SingleListFavouriteBinding binding;

        public MyViewHolder(SingleListFavouriteBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Set once per holder, so the listener reads the holder's live adapter position at
            // click time rather than the bind-time position, and sends the id, title, image URL
            // and category to itemClicked.
            binding.getRoot().findViewById(R.id.card_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("checkingItemClicked", "clicked....");
                    itemRemover.itemClicked(list.get(getAdapterPosition()).getId_news(), list.get(getAdapterPosition()).getTitle(), list.get(getAdapterPosition()).getImg_url(), list.get(getAdapterPosition()).getCategory());
                }
            });
        }

        public void bind(final FavouritesNewsModel newsModel, final int position) {
            binding.setFavouruteNewsModel(newsModel);
            // Forces the bound values into the views now, so a recycled row does not briefly show
            // the previous item.
            binding.executePendingBindings();
            // Closes the swipe layout so a holder recycled from an opened row starts out closed.
            binding.swipeLayout.close();

            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position passed at bind time, then refreshes the whole list
                    // before calling removeItem with the id of the model this holder was bound to.
                    list.remove(position);
                    notifyDataSetChanged();
                    itemRemover.removeItem(newsModel.getId_news());
                }
            });

            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemRemover.openShareDialog(newsModel.getId_news());
                }
            });

        }
    }

    /**
     * Implemented by the screen that owns the favourites; by the time removeItem gets the id, the
     * row is already gone from the list.
     */
    public interface ItemRemover {
        void removeItem(String news_id);

        void openShareDialog(String news_id);

        void itemClicked(String id_news, String title, String img_url, String category);
    }


}
