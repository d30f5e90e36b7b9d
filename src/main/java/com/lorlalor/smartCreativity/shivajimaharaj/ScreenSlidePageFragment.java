/*
 * Builds one page of the slide pager. newInstance stores the text, title, zero-based position and
 * page count in the arguments Bundle, and onCreate copies them into fields. onCreateView then
 * inflates the layout, loads a banner ad and fills the two text views. It also uses position and
 * count to show or hide the previous and next buttons, and attaches the WhatsApp, Facebook, copy
 * and share listeners. The two MediaPlayer fields are stopped in onDestroy if they are set.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class ScreenSlidePageFragment extends Fragment {
    /**
     * pagePosition is the page index, from 0 to pageCount - 1; pageCount is the total number of
     * pages in the pager.
     */
    private int pagePosition;
    private int pageCount;

    private String pageTitle;
    int stepX = 1;
    int stepY = 1;
    MediaPlayer primaryPlayer;
    MediaPlayer secondaryPlayer;
    Button nextButton;
    Button prevButton;
    String pageText;

    /**
     * Keys used here must match the ones onCreate() reads back, or those fields stay null or 0.
     */
    public static ScreenSlidePageFragment newInstance(String text, String title, int position, int numPages) {

        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle args = new Bundle();
        args.putString("someText",text);
        args.putString("someTitle",title);
        args.putInt("somePosition", position);
        args.putInt("NumOfPages", numPages);
        // Pass the values in a Bundle rather than setting fields directly, so onCreate() is where they
        // are read.
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ((TextView) rootView.findViewById(R.id.text10)).setText(pageText);
        ((TextView) rootView.findViewById(R.id.textTitle)).setText(pageTitle);

        prevButton = (Button) rootView.findViewById(R.id.prevBtn);
        // The first page has no page before it, so its previous button is hidden. INVISIBLE keeps
        // the button's space in the layout, so the other buttons do not shift.
        if(pagePosition == 0) {
            prevButton.setVisibility(rootView.INVISIBLE);
        }
        else{
            prevButton.setVisibility(rootView.VISIBLE);
        }

        nextButton = (Button) rootView.findViewById(R.id.nextBtn);
        // With pageCount 10, page 9 hides its next button. With pageCount 1, page 0 hides both
        // buttons.
        if(pagePosition == pageCount-1) {
            nextButton.setVisibility(rootView.INVISIBLE);
        }
        else{
            nextButton.setVisibility(rootView.VISIBLE);
        }


        // The listeners below receive this fragment and its host activity. If the fragment is not
        // attached, getActivity() returns null.
        Context parentContext = getActivity();

        Button buttonWhatsapp = (Button) rootView.findViewById(R.id.wht);
        buttonWhatsapp.setOnClickListener(new WhatsAppClickListener(this, parentContext));

        Button buttonFB = (Button) rootView.findViewById(R.id.fb);
        buttonFB.setOnClickListener(new FacebookClickListener(this, parentContext));

        Button copyButton = (Button) rootView.findViewById(R.id.copy);
        copyButton.setOnClickListener(new PageCopyClickListener(this, parentContext));

        Button shareBtn= (Button) rootView.findViewById(R.id.share);
        shareBtn.setOnClickListener(new ShareClickListener(this));




        // Return the page's root view.
        return rootView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the arguments were set, as newInstance does, so a fragment
        // built without newInstance fails here. Missing keys give null strings and 0 ints.
        pageText = getArguments().getString("someText");
        pageTitle = getArguments().getString("someTitle");
        pagePosition = getArguments().getInt("somePosition");
        pageCount = getArguments().getInt("NumOfPages");
        // stepX and stepY are reset to 1 on every create, including a re-create after a
        // configuration change.
        stepX = 1;
        stepY = 1;
        }
    // Stops any media players still running when the fragment goes away
    @Override
    public void onDestroy()
    {
        // Each player is checked on its own, because either one may never have been assigned.
        if( primaryPlayer != null ) {
            primaryPlayer.pause();
            primaryPlayer.stop();
        }
        if( secondaryPlayer != null ) {
            secondaryPlayer.pause();
            secondaryPlayer.stop();
        }
        // The players are stopped before super.onDestroy() runs.
        super.onDestroy();
    }

}
