/*
 * Passes ViewPager scroll callbacks on to ScreenSlidePagerActivity so it can update its title, and
 * ignores page selection and scroll-state changes.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener{
    final ScreenSlidePagerActivity activity;
    PageChangeListener(ScreenSlidePagerActivity ac) {
        super();
        this.activity = ac;
    }
    @Override
    public void onPageSelected(int position) {
    }

    // Keeps the activity's title in step with the page being scrolled
    @Override
    public void onPageScrolled(int pos, float offset, int pixOff){
        // ViewPager calls this many times during one drag, and pos is the page at the left edge,
        // so the title can change before a swipe settles.
        activity.updateTitle(pos);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    }
