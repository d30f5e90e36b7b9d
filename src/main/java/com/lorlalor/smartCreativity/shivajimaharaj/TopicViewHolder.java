/*
 * Caches the title and icon views of one topic row so binding avoids repeated lookups. It also
 * sets the row's tap handler to a CategoryClickListener that receives this holder, the adapter and
 * the row view.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TopicViewHolder extends RecyclerView.ViewHolder {
    final TopicAdapter adapter;
    public ImageView iconView;
    private Context context;
    public TextView titleView;

    public TopicViewHolder(TopicAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = itemView.getContext();
        this.titleView = (TextView) itemView.findViewById(R.id.text1);
        this.iconView = (ImageView) itemView.findViewById(R.id.avatar);
        itemView.setOnClickListener(new CategoryClickListener(this, adapter, itemView));
    }
}
