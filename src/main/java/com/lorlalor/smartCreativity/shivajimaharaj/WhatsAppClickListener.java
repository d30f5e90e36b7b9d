/*
 * Fixes the share route to the WhatsApp package, and names WhatsApp in the toast shown when that
 * app is missing.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Sends the page's text to WhatsApp.
 */
class WhatsAppClickListener extends ShareClickListener {
    WhatsAppClickListener(Fragment fragment, Context context) {
        super(fragment, context, "com.whatsapp", "WhatsApp");
    }
}
