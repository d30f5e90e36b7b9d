/*
 * Handles a tap on one fort row by packing the fort titles, the tapped position, the row's
 * displayed text and the adapter's message list into a Bundle, then starting
 * ScreenSlidePagerActivity with it. The extras keys written here are the ones that activity's
 * onCreate reads, so renaming a key on only one side loses that value.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

class FortClickListener implements View.OnClickListener {
    final FortViewHolder holder;
    final FortAdapter adapter;
    final View itemView;

    FortClickListener(FortViewHolder fortViewHolder, FortAdapter categoryAdapter, View view) {
        this.holder = fortViewHolder;
        this.adapter = categoryAdapter;
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Bundle bundle = new Bundle();
        bundle.putStringArray("title_array", new String[]{"शिवनेरी किल्ला", "आजोबागड किल्ला", "अंजनेरी किल्ला", "हरिश्चंद्रगड किल्ला", "तिकोना किल्ला", "सिंहगड किल्ला", "लोहगड किल्ला", "चावंड किल्ला", "नाणेघाट किल्ला", "रायगड किल्ला", "राजमाची किल्ला", "कोरीगड - कोराईगड किल्ला"});
        // The pager opens at this index, and updateTitle indexes title_array by page position for
        // the fort type, so the array above must keep the fort list's order.
        bundle.putInt("category_position", this.holder.getAdapterPosition());
        bundle.putString("category_name", ((TextView) this.itemView.findViewById(R.id.text1)).getText().toString());
        // The fort type makes updateTitle take page titles from title_array.
        bundle.putString("category_type", "fort");
        ArrayList msgList = this.holder.adapter.loadFortunes();
        bundle.putStringArrayList("msg_list", msgList);
        bundle.putInt("category_count", msgList.size());
        bundle.putInt("category_count", this.holder.adapter.items.length);
        context.startActivity(new Intent(context, ScreenSlidePagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle));
    }
}
