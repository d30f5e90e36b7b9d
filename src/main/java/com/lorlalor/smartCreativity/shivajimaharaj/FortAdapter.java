/*
 * Shows an array of CategoryItem as RecyclerView rows and, apart from that, turns an encrypted
 * text asset into a list of entries. onCreateViewHolder inflates one row layout through
 * createFortViewHolder, and onBindViewHolder casts the holder and fills the title, icon and
 * background in bindRow. loadFortunes opens the asset through context, passes its text to decrypt
 * and splits the plain result on "@". context must be assigned before loadFortunes runs, since the
 * constructor sets only items.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FortAdapter extends RecyclerView.Adapter {
    CategoryItem[] items;
    /**
     * Only loadFortunes reads this, to reach the assets, and nothing in this class assigns it.
     */
    Context context;

    public FortAdapter(CategoryItem[] items) {
        this.items = items;
    }
    // Number of rows
    @Override
    public int getItemCount() {
        // One row per item; the array is used as passed, with no copy.
        return items.length;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on but not used there, so every row gets the same layout and holder
        // type.
        return createFortViewHolder(parent, viewType);
    }

   /**
    * Takes Base64 text and returns plain text. A malformed Base64 string or a wrong key reaches
    * the caller as an exception, and loadFortunes catches both.
    */
   public  String decrypt(String crypted) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
   {
       String code = crypted;
       // Input is Base64 text. Decoding happens before decryption, which then strips the PKCS5
       // padding.
       byte[] bt = code.getBytes("UTF-8");
       bt = Base64.decode(bt, Base64.DEFAULT);
       // CBC needs an IV of exactly the 16-byte AES block size; any other length makes init throw
       // InvalidAlgorithmParameterException.
       byte[] ivParam = new byte[16];
       IvParameterSpec iv = new IvParameterSpec(ivParam);
       // The 16-character string gives a 16-byte key, so this is AES-128. It and the IV must match
       // the ones used to encrypt, or doFinal throws BadPaddingException.
       SecretKeySpec skeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
       Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
       cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
       bt = cipher.doFinal(bt);
       // new String uses the platform default charset, which is UTF-8 on Android, matching the
       // UTF-8 that loadFortunes uses to turn the text back into bytes.
       String output = new String(bt);
       return output;

   }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns FortViewHolder.
        FortViewHolder vh = (FortViewHolder) holder;
        bindRow(vh, position);
    }

    public  void bindRow(FortViewHolder rowViewHolder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so this index stays in range
        // while items is unchanged.
        CategoryItem item = items[position];
        rowViewHolder.titleView.setText(item.getTitle());
        // The colour is ARGB hex with full alpha, and is the same for every row.
        rowViewHolder.itemView.setBackgroundColor(Color.parseColor("#ffff7b11"));
        rowViewHolder.iconView.setImageResource(item.getImageResId());
    }

    public FortViewHolder createFortViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout params only; the view is not attached here.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_list_row, parent, false);
            return new FortViewHolder(this,view);
    }

    /**
     * When it returns, the list has at least one element, because split always yields one. If
     * decrypt throws after the asset opened, inStream still holds the asset stream, which the read
     * above has already consumed. The loop then gets no lines, and the list is one empty string.
     */
    public ArrayList loadFortunes(){

        AssetManager manager = context.getAssets();
        InputStream inStream = null;
        try {
            inStream = manager.open("encryptFort.txt");
            // available() sizes the buffer, and one read fills it. The whole asset is treated as
            // one Base64 string.
            byte[] buffer = new byte[inStream.available()];
            inStream.read(buffer);
            String encrypted = new String(buffer, "UTF-8");
            String bodyStr = decrypt(encrypted);
            // After a successful decrypt, the stream is swapped for the plain text. If an
            // exception is thrown first, inStream keeps its last value, or null if open failed.
            inStream.close();
            inStream = new ByteArrayInputStream(bodyStr.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        StringBuilder buf=new StringBuilder();
        StringBuffer fileContent = new StringBuffer();

        InputStreamReader myInput = null;
        try {
            myInput = new InputStreamReader(inStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader myReader = new BufferedReader(myInput);

        String line = null;
        // A null stream skips reading, so the result is a single empty entry.
        if (inStream!=null) {
            try {
                while ((line = myReader.readLine()) != null) {
                    // Each line gets its newline back, so entries keep their internal line breaks.
                    fileContent.append(line + "\n");
                    buf.append(line + "\n");
                }
                // On success this closes the plain-text stream. If decrypt failed, it closes the
                // asset stream, which the earlier close was skipped for.
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        String fortunes = buf.toString();

        // "@" separates entries. For example, lines "a" and "@b" become "a\n@b\n", which gives
        // "a\n" and "b\n".
        String[] fortunesArray = fortunes.split("@");
        ArrayList messages  = new ArrayList();
        for (int i = 0; i < fortunesArray.length; i++) {
            messages.add(fortunesArray[i]);

        }

        return  messages;




    }


}
