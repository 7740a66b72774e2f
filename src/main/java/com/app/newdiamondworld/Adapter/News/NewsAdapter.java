/*
 * Lists news items in a RecyclerView, where a null entry in the list stands for a load-more
 * progress row. getItemViewType maps non-null entries to VIEW_TYPE_ITEM and null to 0, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills data rows or starts
 * the spinner. A tap on a news row either opens a web page for that item in an external viewer or
 * opens NewsDetailActivity, chosen by the flag stored through setList or setFlagForNewsLetter.
 */
package com.app.newdiamondworld.Adapter.News;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.Activity.NewsDetailActivity;
import com.app.newdiamondworld.CacheHelper.ImageLoader;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.SingleListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any other type value, here 0, selects the progress row.
     */
    private final int VIEW_TYPE_ITEM = 1;
    private List<NewsModel> list = new ArrayList<>();
    /**
     * Read at click time, so a later setFlagForNewsLetter changes how rows already on screen
     * respond.
     */
    private String flag = "";
    private Context context;
    private ImageLoader imageLoader;

    public NewsAdapter(Context context) {
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    /**
     * Replaces the list and flag together; getItemCount reads the new list directly, and every
     * row is refreshed.
     */
    public void setList(List<NewsModel> list, String flag) {
        this.list = list;
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * Changes only the flag and does not refresh, since the bound row contents do not depend on
     * it.
     */
    public void setFlagForNewsLetter(String flag) {
        this.flag = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_ITEM) {
            SingleListItemBinding singleListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.single_list_item, parent, false);
            vh = new MyViewHolder(singleListItemBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_progress_layout, parent, false);
            vh = new LoadingViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            NewsModel newsModel = list.get(position);
            myViewHolder.bind(newsModel, position);
        } else {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [item, item, null] yields types 1, 1, 0, so the last row shows the
        // progress spinner.
        return list.get(position) != null ? VIEW_TYPE_ITEM : 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final SingleListItemBinding binding;
        public MyViewHolder(SingleListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(final NewsModel newsModel, final int position) {
            binding.setNews(newsModel);
            binding.executePendingBindings();
            binding.relativeLayLatestNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag "0" appends the item's id_news as a query value to a web page opened
                    // through ACTION_VIEW. Any other flag, including the initial empty string,
                    // opens the in-app detail screen.
                    if (flag.equals("0")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.newsletters.example/viewnewsletter.aspx?item=" + newsModel.getId_news()));
                        context.startActivity(browserIntent);
                    } else {
                        Log.d("mytagDetailsP", "onCreateCalled" + list.get(position).getNews_id() + list.get(position).getTitle());
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        // Extras are read from the list at the bind-time position, so the detail
                        // screen gets the id, title, image URL and category, plus a fixed "value"
                        // of "news".
                        intent.putExtra("newsid", list.get(position).getId_news());
                        intent.putExtra("title", list.get(position).getTitle());
                        intent.putExtra("imageUrl", list.get(position).getImg_url());
                        intent.putExtra("news_category", list.get(position).getCategory());
                        intent.putExtra("value", "news");
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
