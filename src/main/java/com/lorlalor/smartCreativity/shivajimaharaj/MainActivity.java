/*
 * Builds the tab pager once in onCreate and replaces the default back handling with a dialog.
 * super.onBackPressed is never called, so back alone does not finish the activity.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen with three tabs: message categories, biography topics and forts. Back asks
 * whether to rate the app or exit.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Tabs keep the order they were added in: 0 messages, 1 biography, 2 forts. The tests
        // index the tabs by these positions.
        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new AartiFragment(), "संदेश");
        adapter.addFragment(new BiographyListFragment(), "चरित्र");
        adapter.addFragment(new FortListFragment(), "किल्ले");
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Exit the app?")
                .setPositiveButton("Rate", new RateClickListener(this))
                .setNegativeButton("Exit", new ExitClickListener(this))
                .show();
    }
}
