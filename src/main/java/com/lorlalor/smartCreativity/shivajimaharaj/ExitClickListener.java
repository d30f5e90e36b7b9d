/*
 * Dialog button handler that dismisses the dialog and then finishes the MainActivity it was built
 * with.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
