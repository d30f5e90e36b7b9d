/*
 * Copies the current FortSlideFragment's text field to the system clipboard as plain text under a
 * fixed label, then confirms with a short toast. The text is read at click time, so it reflects
 * the fragment's value at that moment, not when the listener was made.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {
    final FortSlideFragment fragment;
    final Context context;
    CopyClickListener(FortSlideFragment fortSlideFragment, Context context) {
        fragment = fortSlideFragment;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("छत्रपती शिवाजी महाराज", fragment.text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Message Copied",Toast.LENGTH_SHORT).show();
    }
}
