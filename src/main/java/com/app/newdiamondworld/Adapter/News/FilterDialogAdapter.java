/*
 * Shows sub-category choices as checkbox rows for a filter dialog and reports each check or
 * uncheck to a SubCategoryClickListener. The adapter keeps no selection state of its own. The
 * listener receives the model at the holder's current position plus the new checked state, and
 * decides what to do with them. The list passed to the constructor is used directly for both
 * counting and binding.
 */
package com.app.newdiamondworld.Adapter.News;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.app.newdiamondworld.Model.News.FilterDialogModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.SingleListFilterDialogBinding;

import java.util.List;

public class FilterDialogAdapter extends RecyclerView.Adapter<FilterDialogAdapter.MyViewHolder> {

    private List<FilterDialogModel> filterDialogModels;
    /**
     * Receives every checked-state change from any row.
     */
    private SubCategoryClickListener subCategoryClickListener;

    public interface SubCategoryClickListener {
        void onSubCategoryClicked(FilterDialogModel filterDialogModel, boolean isSelected);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SingleListFilterDialogBinding singleListFilterDialogBinding;

        public MyViewHolder(SingleListFilterDialogBinding itemView) {
            super(itemView.getRoot());
            this.singleListFilterDialogBinding = itemView;
        }

        public void bind(final FilterDialogModel filterDialogModel) {

            singleListFilterDialogBinding.setFilterModel(filterDialogModel);
            // Pushes the model into the views right away instead of waiting for the next frame.
            singleListFilterDialogBinding.executePendingBindings();
            // Replaces any listener left over from an earlier bind of this recycled holder. It
            // looks the model up by getAdapterPosition when the change happens, rather than using
            // the bound parameter.
            singleListFilterDialogBinding.interestCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Exactly one branch runs for each change: true is passed for checked and
                    // false for unchecked.
                    if (isChecked) {
                        subCategoryClickListener.onSubCategoryClicked(filterDialogModels.get(getAdapterPosition()), true);
                    } else if (!isChecked) {
                        subCategoryClickListener.onSubCategoryClicked(filterDialogModels.get(getAdapterPosition()), false);
                    }
                }
            });
        }
    }

    public FilterDialogAdapter(List<FilterDialogModel> list, SubCategoryClickListener subCategoryClickListener) {
        this.filterDialogModels = list;
        this.subCategoryClickListener = subCategoryClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleListFilterDialogBinding singleListFilterDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.single_list_filter_dialog, parent, false);
        return new MyViewHolder(singleListFilterDialogBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FilterDialogModel filterDialogModel = filterDialogModels.get(position);
        holder.bind(filterDialogModel);
    }

    @Override
    public int getItemCount() {
        return filterDialogModels.size();
    }
}
