/*
 * Shows newsletter interest options as checkbox rows and records the chosen ones in the shared
 * static list Constants.options. Creating the adapter resets that list to empty, so selections
 * start fresh with each new adapter. Checking a row adds its interest id as a string, and
 * unchecking removes it. The adapter keeps no other selection state; the row models themselves are
 * not changed.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.app.newdiamondworld.Model.NewsLetterSubscribe;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.SingleListsNewsletterInterestBinding;
import com.app.newdiamondworld.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class NewsLetterSubscribeAdapter extends RecyclerView.Adapter<NewsLetterSubscribeAdapter.MyViewHolder> {
    private Context context;
    private List<NewsLetterSubscribe> newsLetterSubscribeModel;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        SingleListsNewsletterInterestBinding singleListsNewsletterInterestBinding;
        public MyViewHolder(SingleListsNewsletterInterestBinding itemView) {
            super(itemView.getRoot());
            this.singleListsNewsletterInterestBinding = itemView;
        }
        public void bind(final NewsLetterSubscribe subscribeModel, final int position) {
            singleListsNewsletterInterestBinding.setSubscribeModel(subscribeModel);
            singleListsNewsletterInterestBinding.executePendingBindings();
            // Replaces any listener from an earlier bind, so a recycled holder reports only for
            // the model and position of its latest bind.
            singleListsNewsletterInterestBinding.interestCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        Log.d("checkingIdIf", subscribeModel.getId_intresr() + "***" + position);
                        // Ids are stored as strings. List.add does not check membership, so the
                        // same id is added again each time its row is checked.
                        Constants.options.add(String.valueOf(subscribeModel.getId_intresr()));
                    } else if (!isChecked) {
                        Log.d("checkingId", subscribeModel.getId_intresr() + "***" + position);
                        // List.remove(Object) drops only the first equal string, so one uncheck
                        // undoes one earlier add.
                        Constants.options.remove(String.valueOf(subscribeModel.getId_intresr()));
                    }
                }
            });
        }
    }

    public NewsLetterSubscribeAdapter(Context context, List<NewsLetterSubscribe> list) {
        // Wipes any selections left by an earlier adapter instance before any row is bound.
        Constants.options = new ArrayList<>();
        this.context = context;
        newsLetterSubscribeModel = list;
    }

    @Override
    public NewsLetterSubscribeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleListsNewsletterInterestBinding singleListsNewsletterInterestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.single_lists_newsletter_interest, parent, false);
        return new NewsLetterSubscribeAdapter.MyViewHolder(singleListsNewsletterInterestBinding);
    }

    @Override
    public void onBindViewHolder(NewsLetterSubscribeAdapter.MyViewHolder holder, int position) {
        NewsLetterSubscribe subscribeModel = newsLetterSubscribeModel.get(position);
        holder.bind(subscribeModel,position);
    }

    @Override
    public int getItemCount() {
        return newsLetterSubscribeModel.size();
    }
}
