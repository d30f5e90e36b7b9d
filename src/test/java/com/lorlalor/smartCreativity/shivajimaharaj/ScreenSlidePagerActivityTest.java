/*
 * Robolectric tests that reach the detail pager the way a user does. clickRow builds MainActivity,
 * switches to a tab, clicks one row and returns the intent that click started; open builds
 * ScreenSlidePagerActivity from that intent; currentPage finds the page now shown. The tests then
 * check the intent extras "msg_list" and "category_name", the page text, title and picture, the
 * paging buttons, up navigation, copy and share. Message and biography pages use the plain view
 * ids, and fort pages use the ids starting with k.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenSlidePagerActivityTest {
    /**
     * Tab positions, in the order MainActivity adds the tabs.
     */
    private static final int MESSAGES = 0, BIOGRAPHY = 1, FORTS = 2;

    @Test
    public void messageCategoryRowPagesThroughItsMessages() {
        Intent intent = clickRow(MESSAGES, 1);
        List<String> messages = intent.getStringArrayListExtra("msg_list");
        assertEquals(3, messages.size());
        ScreenSlidePagerActivity activity = open(intent);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        String shown = text(currentPage(activity), R.id.text10);
        assertFalse(shown.trim().isEmpty());
        // Only membership is checked, so the test does not fix which message the pager opens on.
        assertTrue(messages.contains(shown));
        assertEquals("शिवरायांची आरती", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void biographyRowShowsItsDecryptedTopic() {
        Intent intent = clickRow(BIOGRAPHY, 2);
        assertEquals("शहाजीराजे", intent.getStringExtra("category_name"));
        ScreenSlidePagerActivity activity = open(intent);
        String shown = text(currentPage(activity), R.id.text10);
        assertFalse(shown.trim().isEmpty());
        // The page must equal loadMessage(2) and differ from loadMessage(3), so a page shifted by
        // one row fails.
        assertEquals(activity.loadMessage(2), shown);
        assertNotEquals(activity.loadMessage(3), shown);
        assertEquals("शहाजीराजे", text(currentPage(activity), R.id.textTitle));
        assertEquals("शहाजीराजे", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void fortRowShowsItsEntryTitleAndPicture() {
        Intent intent = clickRow(FORTS, 5);
        List<String> forts = intent.getStringArrayListExtra("msg_list");
        // The list holds every fort, not only the clicked one, and the row index picks the entry
        // shown.
        assertEquals(12, forts.size());
        assertEquals("सिंहगड किल्ला", intent.getStringExtra("category_name"));
        ScreenSlidePagerActivity activity = open(intent);
        View page = currentPage(activity);
        assertFalse(forts.get(5).trim().isEmpty());
        // Entries 4 and 5 must differ, or the check below could pass with the wrong index.
        assertNotEquals(forts.get(4), forts.get(5));
        assertEquals(forts.get(5), text(page, R.id.ktext10));
        assertEquals("सिंहगड किल्ला", text(page, R.id.ktextTitle));
        assertEquals("सिंहगड किल्ला", activity.getSupportActionBar().getTitle());
        ImageView picture = page.findViewById(R.id.fortImg);
        // The shadow records which resource the drawable was made from.
        assertEquals(R.drawable.sinhgad, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pagingMovesOnePageHidesEndButtonsAndUpGoesBack() {
        ScreenSlidePagerActivity activity = open(clickRow(BIOGRAPHY, 0));
        ViewPager pager = activity.findViewById(R.id.pager);
        View first = currentPage(activity);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.prevBtn).getVisibility());
        assertEquals("परिचय", activity.getSupportActionBar().getTitle());

        first.findViewById(R.id.nextBtn).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The prev click below lands on 0, so the fake drag must leave the pager on page 1; the
        // title is checked after the drag.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        assertEquals("मार्गदर्शक", activity.getSupportActionBar().getTitle());
        currentPage(activity).findViewById(R.id.prevBtn).performClick();
        assertEquals(0, pager.getCurrentItem());

        // Index 25 is the last page, since next is asserted hidden there, so this list has 26
        // pages. false jumps without animation.
        pager.setCurrentItem(25, false);
        View last = currentPage(activity);
        assertEquals(View.VISIBLE, last.findViewById(R.id.prevBtn).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.nextBtn).getVisibility());
        assertEquals("शिवरायांची स्तुती करणारे अभारतीय", activity.getSupportActionBar().getTitle());

        ActionBar bar = activity.getSupportActionBar();
        // The home button must be enabled as up, and the click below must finish the activity.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyPutsThePageTextOnTheClipboard() {
        // Both copies go to the same application clipboard, so the fort copy replaces the message
        // clip before its check.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        View message = currentPage(open(clickRow(MESSAGES, 0)));
        message.findViewById(R.id.copy).performClick();
        assertEquals(text(message, R.id.text10), clipboard.getPrimaryClip().getItemAt(0).getText());

        View fort = currentPage(open(clickRow(FORTS, 0)));
        fort.findViewById(R.id.kcopy).performClick();
        assertEquals(text(fort, R.id.ktext10), clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void shareButtonsSendThePageText() {
        ScreenSlidePagerActivity activity = open(clickRow(MESSAGES, 3));
        View page = currentPage(activity);
        String pageText = text(page, R.id.text10);

        page.findViewById(R.id.share).performClick();
        // With no package, the share intent is wrapped in a chooser and travels as the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(pageText, shared.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.wht).performClick();
        // By default Robolectric records a start even when no app resolves it, so the intent
        // pinned to the package is captured here.
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(pageText, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.fb).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(pageText, facebook.getStringExtra(Intent.EXTRA_TEXT));

        // From here startActivity throws ActivityNotFoundException when nothing resolves. Each
        // button then takes its not-installed toast path and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.wht).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.fb).performClick();
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fortShareSendsTheFortText() {
        ScreenSlidePagerActivity activity = open(clickRow(FORTS, 3));
        View page = currentPage(activity);
        page.findViewById(R.id.kshare).performClick();
        // Fort pages share through the chooser too, with the text of the fort page.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(page, R.id.ktext10), shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Starts the app, clicks a row of one tab and returns the intent that the click started. */
    private static Intent clickRow(int tab, int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.pager);
        // false switches tabs without animation, and the idle then lets the tab's fragment create
        // its view.
        tabs.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment list = ((TabPagerAdapter) tabs.getAdapter()).getItem(tab);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // must be on screen, as fort row 5 is.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ScreenSlidePagerActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static ScreenSlidePagerActivity open(Intent intent) {
        // setup() runs create, start and resume, with this intent as the activity's intent.
        return Robolectric.buildActivity(ScreenSlidePagerActivity.class, intent).setup().get();
    }

    /** The view of the page the pager shows now. */
    private static View currentPage(ScreenSlidePagerActivity activity) {
        // Idles first so pending fragment work is done. It then relies on the pager's adapter
        // setting the user-visible hint only on the shown page, while the neighbouring pages it
        // keeps have it false.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page is shown");
    }

    private static String text(View page, int id) {
        // A missing id gives null, and the call then throws, failing the test.
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
