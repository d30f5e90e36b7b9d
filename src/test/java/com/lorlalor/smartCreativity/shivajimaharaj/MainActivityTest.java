/*
 * Robolectric tests of the launcher screen. Each test builds MainActivity through setup(), which
 * runs create, start and resume, then checks the tabs, the first list or one button of the back
 * dialog. The main looper is idled after each action, so dialog and click work posted to it has
 * run before the asserts.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithThreeTabsAndTheCategoryList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("संदेश", pager.getAdapter().getPageTitle(0));
        assertEquals("चरित्र", pager.getAdapter().getPageTitle(1));
        assertEquals("किल्ले", pager.getAdapter().getPageTitle(2));

        // getChildCount counts only the rows laid out on screen, so 5 holds only while every row
        // of the first tab fits the test window.
        RecyclerView list = ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerview);
        assertEquals(5, list.getChildCount());
        TextView firstRow = list.getChildAt(0).findViewById(R.id.text1);
        assertEquals("शिव-संदेश", firstRow.getText().toString());
    }

    @Test
    public void backAsksThenExitFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = pressBack(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismiss and the listener's work run from the main looper, so it is idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenRateOpensTheStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the oldest start not yet taken, here the one made by the
        // Rate listener.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.lorlalor.smartCreativity.shivajimaharaj", started.getDataString());
        // Rate also finishes the activity; it does not only open the store.
        assertTrue(activity.isFinishing());
    }

    private static AlertDialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast holds because MainActivity builds the dialog with the support
        // AlertDialog.Builder.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
