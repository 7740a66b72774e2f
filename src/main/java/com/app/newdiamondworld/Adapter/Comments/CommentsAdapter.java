/*
 * Shows a list of Comment objects in a RecyclerView, one data-bound row per comment. setData swaps
 * in a whole new list and refreshes every row. Each holder binds its row layout once when it is
 * created, and afterwards only hands the comment at its position to that binding.
 */
package com.app.newdiamondworld.Adapter.Comments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.Model.Comments.Comment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.SingleListCommentsBinding;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setData is first called.
     */
    private List<Comment> commentList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, and counts and binds straight from it.
     */
    public void setData(List<Comment> commentList) {
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View container = LayoutInflater.from(context).inflate(R.layout.single_list_comments, parent, false);
        return new CommentsViewHolder(container);
    }

    @Override
    public void onBindViewHolder(CommentsViewHolder holder, int position) {
        Comment comment = commentList.get(position);
        holder.bind(comment);
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {

        private SingleListCommentsBinding binding;

        CommentsViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated row view, so the binding is created once per holder and
            // reused on every rebind.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(Comment comment) {
            binding.setComment(comment);
        }
    }
}
