/*
 * Holds the load-more footer row and its progress bar, found once by id when the holder is built.
 */
package com.app.newdiamondworld.Adapter.News;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.app.newdiamondworld.R;

/**
 * The load-more footer row (load_more_progress_layout).
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        // Null if the row has no progress_bar view.
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
    }
}
