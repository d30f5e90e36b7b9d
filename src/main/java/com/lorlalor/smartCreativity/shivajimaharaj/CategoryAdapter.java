/*
 * Adapts a fixed CategoryItem array to RecyclerView rows. onCreateViewHolder inflates
 * category_list_row and wraps it in a CategoryViewHolder. onBindViewHolder copies the title and
 * image of items[position] into that holder. selectedCategory is written by MessageClickListener
 * on a click and read back in the same click to choose the message file.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so MessageClickListener can set it through holder.adapter; it holds the last
     * clicked row's adapter position.
     */
    int selectedCategory;
    private CategoryItem[] items;


    public CategoryAdapter(CategoryItem[] items) {


        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryViewHolder row = null;
        row = createRowHolder(parent, viewType);
        return row;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //bind the information to the view
        bindRow((CategoryViewHolder) holder, position);
    }

    /**
     * position indexes items directly, so it relies on RecyclerView passing values from 0 to
     * getItemCount() - 1.
     */
    public void bindRow(CategoryViewHolder holder, int position) {

        CategoryItem item = items[position];
        holder.title.setText(item.getTitle());
        holder.icon.setImageResource(item.getImageResId());
    }

    /**
     * The CategoryViewHolder constructor declares IOException, which is why the creation is
     * wrapped in a catch here.
     */
    public CategoryViewHolder createRowHolder(ViewGroup parent, int viewType){
        CategoryViewHolder vh = null;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list_row, parent, false);
        try {
            vh = new CategoryViewHolder(this,v);
        } catch (IOException e1) {
           e1.printStackTrace();
        }
        return vh;
    }

}
