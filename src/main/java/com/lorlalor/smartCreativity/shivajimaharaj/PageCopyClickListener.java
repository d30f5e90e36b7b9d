/*
 * Copies the text of a ScreenSlidePageFragment page to the system clipboard on click and confirms
 * with a short toast. pageText is read at click time, so the copy matches what the page holds
 * then.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class PageCopyClickListener implements View.OnClickListener
        {
        final ScreenSlidePageFragment fragment;
    final Context context;
        PageCopyClickListener(ScreenSlidePageFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;

        }
public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // The first argument is only the clip label; the copied content is the current page text.
        ClipData clip = ClipData.newPlainText("छत्रपती शिवाजी महाराज", fragment.pageText);
        // Replaces whatever clip was there before.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Message Copied", Toast.LENGTH_SHORT).show();

        }
  }
