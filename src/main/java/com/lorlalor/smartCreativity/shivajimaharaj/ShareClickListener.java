/*
 * Each click builds a fresh ACTION_SEND intent. Subclasses only fix the package and the app name
 * used in the toast.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the page's text as plain text: through the system chooser, or straight to one app when a
 * package is given. The text is read at click time from the owning ScreenSlidePageFragment or
 * FortSlideFragment.
 */
class ShareClickListener implements View.OnClickListener {
    final Fragment fragment;
    final Context context;
    private final String packageName;
    private final String appName;

    /**
     * Takes its context from fragment.getActivity(), so it must be built while the fragment is
     * attached. The null package selects the chooser route.
     */
    ShareClickListener(Fragment fragment) {
        this(fragment, fragment.getActivity(), null, null);
    }

    ShareClickListener(Fragment fragment, Context context, String packageName, String appName) {
        this.fragment = fragment;
        this.context = context;
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public void onClick(View v) {
        // Any fragment that is not a FortSlideFragment is cast to ScreenSlidePageFragment, so a
        // fragment of another type throws ClassCastException here.
        String text = fragment instanceof FortSlideFragment
                ? ((FortSlideFragment) fragment).text
                : ((ScreenSlidePageFragment) fragment).pageText;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        if (packageName == null) {
            context.startActivity(Intent.createChooser(send, "Share"));
            // The return keeps the package route below from also running.
            return;
        }
        // An app that is not installed leaves no activity for the intent.
        try {
            context.startActivity(send.setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            // appName is used only for this message.
            Toast.makeText(context, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
