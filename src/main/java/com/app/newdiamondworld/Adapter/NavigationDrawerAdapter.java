/*
 * Shows the drawer entries and reports taps through ClickListener, passing the row view and its
 * adapter position. The adapter never changes the selection itself: onBindViewHolder only reads
 * each item's ismIsSelected flag. The caller must set the flags and notify the adapter to move the
 * highlight.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.Model.NavDrawerItem;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.RowNavItemBinding;

import java.util.List;

/**
 * Drawer rows over NavDrawerItem: the selected row shows its selected icon on a highlight, the
 * others their unselected icon on the plain background.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference; getItemCount and every bind read it directly.
     */
    private List<NavDrawerItem> data;
    private ClickListener clickListener;

    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Holds the row's binding so binds reach navTitle and navIcon without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowNavItemBinding rowNavItemBinding;

        public MyViewHolder(RowNavItemBinding itemView) {
            super(itemView.getRoot());
            this.rowNavItemBinding = itemView;
        }
    }

    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> data, ClickListener clickListener) {
        this.context = context;
        // context is kept for the ContextCompat colour lookups done in each bind.
        this.data = data;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context but not attached; RecyclerView adds the row itself.
        RowNavItemBinding binding = RowNavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        NavDrawerItem current = data.get(position);
        holder.rowNavItemBinding.navTitle.setText(current.getmTitle());
        // Both branches set the icon and the background, so a recycled row that was once selected
        // does not keep its highlight.
        if (current.ismIsSelected()) {
            holder.rowNavItemBinding.navIcon.setImageResource(current.getmResourceIDSelected());
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.nav_item_selected_bg));
        } else {
            holder.rowNavItemBinding.navIcon.setImageResource(current.getmResourceIDUnSelected());
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        }
        // A new listener is set on every bind; it captures the holder rather than the position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position, not the bound one, so a click after a rebind names the
                // row that was tapped.
                clickListener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
