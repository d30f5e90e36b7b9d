/*
 * Supplies the pager's pages from ScreenSlidePagerActivity's data. getItem picks the text and
 * title according to activity.categoryType. It builds a FortSlideFragment for "fort" and a
 * ScreenSlidePageFragment for every other type, each given the static categoryCount. Every getItem
 * call also requests an interstitial ad and may show one. FragmentStatePagerAdapter can call
 * getItem again for a page whose fragment was dropped, which repeats those ad calls.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;

class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    final ScreenSlidePagerActivity activity;
    public ScreenSlidePagerAdapter(ScreenSlidePagerActivity ac,FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = ac;

    }
    private void showInterstitial() {
        // show() is reached only when isLoaded() returns true; otherwise nothing is shown.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
    // Returns the fragment to display for a particular page.


    @Override
    public Fragment getItem(int position) {
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequest);
        // Positions 0, 3, 6 and so on qualify. loadAd is asynchronous, so an ad shows only if an
        // earlier load has already finished.
        if (position%3==0) {
            activity.interstitialAd.loadAd(adRequest);
            showInterstitial();
        }
        String text = "";
        String title = "";


        // A "msg" page keeps an empty title. A "fort" page takes both title and text from the
        // lists. Any other type reads its text through loadMessage.
        if (activity.categoryType.equals("msg")) {
            text = activity.msgList.get(position);
        }
        else if (activity.categoryType.equals("fort")) {
            title = activity.titles[position];
            text =  activity.msgList.get(position);
        }
        else {
            title = activity.titles[position];
            text = activity.loadMessage(position);
        }

        Fragment slideFragment;
        if (activity.categoryType.equals("fort")) {
            slideFragment = new FortSlideFragment();
            slideFragment = FortSlideFragment.newInstance(text,title,position,ScreenSlidePagerActivity.categoryCount);

        }
        else {
            slideFragment = new ScreenSlidePageFragment();
            slideFragment = ScreenSlidePageFragment.newInstance(text,title, position,ScreenSlidePagerActivity.categoryCount);

        }

        return slideFragment;


    }

    // Number of pages
    @Override
    public int getCount() {
        // Must not exceed the entries in titles and msgList, or getItem() indexes past them.
        return ScreenSlidePagerActivity.categoryCount;
    }
}
