/*
 * Handles a tap on a category row. It records the row position in the adapter's selectedCategory
 * and loads that category's shuffled messages through the holder. It then starts
 * ScreenSlidePagerActivity with a Bundle holding the messages, their count, the row label and the
 * type "msg".
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

class MessageClickListener implements View.OnClickListener {

    final CategoryViewHolder holder;
    final CategoryAdapter adapter;
    final View view;
    MessageClickListener(CategoryViewHolder holder, CategoryAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Stored first because this value is the index passed to loadMessages below, which chooses
        // the asset file to read.
        holder.adapter.selectedCategory = holder.getAdapterPosition();
        Bundle bundle = new Bundle();
        bundle.putInt("category_position", holder.getAdapterPosition());

        bundle.putString("category_name", ((TextView) view.findViewById(R.id.text1)).getText().toString());
        bundle.putString("category_type", "msg");
        // Messages are loaded on the calling thread at click time, so each tap reads the file
        // again and yields a new random order.
        ArrayList<String> messages = holder.loadMessages(holder.adapter.selectedCategory);
        bundle.putStringArrayList("msg_list", messages);
        // category_count is the number of split messages; for example, a file with three
        // ";;;"-separated parts gives 3.
        bundle.putInt("category_count", messages.size());

        Intent screenSlide = new Intent(context, ScreenSlidePagerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(bundle);

        context.startActivity(screenSlide);
    }
}
