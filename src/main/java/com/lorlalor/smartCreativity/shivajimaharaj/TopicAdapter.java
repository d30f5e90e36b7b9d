/*
 * Binds an array of CategoryItem to list rows. onCreateViewHolder inflates a row layout and wraps
 * it in a TopicViewHolder, and onBindViewHolder fills that holder's title and icon from the item
 * at the row's position. The row count is the array length.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TopicAdapter extends RecyclerView.Adapter {
    CategoryItem[] items;

    public TopicAdapter(CategoryItem[] category) {
        this.items = category;
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createTopicViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTopic((TopicViewHolder) holder, position);
    }

    public void bindTopic(TopicViewHolder holder, int position) {
        CategoryItem item = this.items[position];
        holder.titleView.setText(item.getTitle());
        // The same ARGB color is set on every bind, so a recycled row never keeps a different
        // background.
        holder.itemView.setBackgroundColor(Color.parseColor("#ffff7b11"));
        holder.iconView.setImageResource(item.getImageResId().intValue());
    }

    public TopicViewHolder createTopicViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row, parent, false);
        return new TopicViewHolder(this, v);
    }
}
