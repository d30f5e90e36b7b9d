/*
 * Holds the title and icon views of one fort row and attaches a FortClickListener to the row.
 * Creating a holder also writes the row's Context into the shared adapter's context field, so that
 * field holds the context of whichever holder was created last.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FortViewHolder extends RecyclerView.ViewHolder {
    final FortAdapter adapter;
    public ImageView iconView;
    public TextView titleView;

    public FortViewHolder(FortAdapter categoryAdapter, View itemView) {
        super(itemView);
        this.adapter = categoryAdapter;
        categoryAdapter.context = itemView.getContext();
        this.titleView = (TextView) itemView.findViewById(R.id.text1);
        this.iconView = (ImageView) itemView.findViewById(R.id.avatar);
        itemView.setOnClickListener(new FortClickListener(this, categoryAdapter, itemView));
    }
}
