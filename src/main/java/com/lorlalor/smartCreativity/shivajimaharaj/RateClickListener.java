/*
 * Dialog button handler that opens this app's store listing and then closes the activity. It first
 * tries a market-scheme URI built from the package name. If no activity handles that, it opens the
 * same listing through a web URL instead.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            this.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
        // Dismissal and finish run after whichever of the two launches succeeded.
        dialog.dismiss();
        this.activity.finish();
    }
}
