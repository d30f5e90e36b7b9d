/*
 * Row holder for the category list that keeps the row's text1 and avatar views and attaches a
 * MessageClickListener to the whole row. loadMessages opens one asset text file chosen by an index
 * from 0 to 4 and joins its lines with newlines. It then splits the text at ";;;" and returns the
 * parts in random order. MessageClickListener calls it with the clicked row's position.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView icon;
    /**
     * Taken from the item view so that asset access needs no reference to the fragment or
     * activity.
     */
    private Context context;
    final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter adapter, View itemView) throws IOException{
        super(itemView);
        this.adapter = adapter;
        context = itemView.getContext();
        title = (TextView) itemView.findViewById(R.id.text1);
        icon = (ImageView) itemView.findViewById(R.id.avatar);
        itemView.setOnClickListener(
                new MessageClickListener(this, adapter, itemView));

    }

    /**
     * Example: a file with the lines "a" and "b;;;c" is read back as "a\nb;;;c\n". That splits
     * into "a\nb" and "c\n", which are then shuffled. A separator at the very end of a file still
     * leaves a "\n" element, because a newline is appended after every line.
     */
    public ArrayList loadMessages(int messageType) {

        AssetManager am = context.getAssets();
        InputStream is = null;

        try {

            if (messageType==0) {
                is = am.open("status_shivaji.txt");

            }else if (messageType==1){
                is = am.open("shivaji_aarti.txt");

            }else if (messageType==2){
                is = am.open("shivaji_palna.txt");

            }else if (messageType==3){
                is = am.open("shayari_inspire.txt");

            }
            else if (messageType==4){
                is = am.open("qouates.txt");

            }

            byte[] contents;

            // The buffer is sized by available() and filled with one read call. The bytes are
            // decoded as UTF-8 and re-encoded into an in-memory stream, and the asset stream is
            // closed.
            contents = new byte[is.available()];
            is.read(contents);

            String s = new String(contents, "UTF-8");

            InputStream aStream = new ByteArrayInputStream(s.getBytes("UTF-8"));
            is.close();
            is = aStream;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuffer bu = new StringBuffer();
        InputStreamReader isreader = null;
        try {
            // The in-memory stream is wrapped in a UTF-8 reader so lines decode with the same
            // charset used when the bytes were converted above.
            isreader = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        BufferedReader reader = new BufferedReader(isreader); //open our stream for reading

        String line = "";
        StringBuilder total = new StringBuilder();

        if (is!=null) {
            try {
                // readLine strips line terminators, so every line, including the last, gets
                // exactly one "\n" appended.
                while ((line = reader.readLine()) != null) {   //read whole doc
                    bu.append(line + "\n");
                    total.append(line + "\n");
                }
                is.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String c = total.toString();
        String[] cc;
        // messages are separated by ";;;"
        cc = c.split(";;;");

        ArrayList<String> messages = new ArrayList<>();

        for (int i = 0; i < cc.length; i++) {
            messages.add(cc[i]);
        }
        // A nanoTime seed gives a different message order on each call.
        long seed = System.nanoTime();
        Collections.shuffle(messages, new Random(seed));
        return messages;
    }
}
