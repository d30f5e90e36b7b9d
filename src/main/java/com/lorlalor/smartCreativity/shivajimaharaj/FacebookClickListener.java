/*
 * Fixes the share route to the Facebook package, and names Facebook in the toast shown when that
 * app is missing.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Sends the page's text to Facebook.
 */
class FacebookClickListener extends ShareClickListener {
    FacebookClickListener(Fragment fragment, Context context) {
        super(fragment, context, "com.facebook.katana", "Facebook");
    }
}
