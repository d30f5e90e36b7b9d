/*
 * One page of a slide pager. newInstance stores text, title, page position and page count in the
 * arguments bundle, onCreate copies them into fields, and onCreateView fills the page from those
 * fields. The position picks one of twelve drawables and decides whether the previous and next
 * buttons show. The fragment is handed to the copy, WhatsApp, Facebook and share button listeners.
 * onDestroy stops each media player that was created.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FortSlideFragment extends Fragment {
    /**
     * Package-private so listeners such as CopyClickListener can read the page text directly at
     * click time.
     */
    String text;
    private String title;
    private int position, pageCount;
    Button nextButton, prevButton;
    MediaPlayer musicPlayer, effectPlayer;
    int stateA = 1, stateB = 1;

    /**
     * Values go through the arguments bundle because arguments survive fragment re-creation, while
     * fields set directly on the instance do not.
     */
    public static FortSlideFragment newInstance(String text, String title , int position, int pagecount) {

        FortSlideFragment f = new FortSlideFragment();

        Bundle args = new Bundle();
        args.putString("someText", text);
        args.putString("someTitle", title);
        args.putInt("somePosition", position);
        args.putInt("NumOfPages",pagecount);

        f.setArguments(args);
        return f;
    }

    /**
     * Relies on onCreate having run, since text, title, position and pageCount are filled only
     * there; the framework calls onCreate before onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_fort_slide, container, false);

        // A new ad request is built and loaded into the page's AdView each time the view is
        // created.
        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView textViewa = (TextView) rootView.findViewById(R.id.ktext10);
        textViewa.setText(text);

        ImageView fortImg = (ImageView) rootView.findViewById(R.id.fortImg);
        // Positions 0 to 11 each map to one drawable; any other position leaves the ImageView with
        // whatever its layout sets.
        switch (position){
            case 0: fortImg.setImageResource(R.drawable.shivneri); break;
            case 1: fortImg.setImageResource(R.drawable.ajobagad); break;
            case 2: fortImg.setImageResource(R.drawable.anjneri); break;
            case 3: fortImg.setImageResource(R.drawable.harishchandragad); break;
            case 4: fortImg.setImageResource(R.drawable.tikona); break;
            case 5: fortImg.setImageResource(R.drawable.sinhgad); break;
            case 6: fortImg.setImageResource(R.drawable.lohgad); break;
            case 7: fortImg.setImageResource(R.drawable.chawand); break;
            case 8: fortImg.setImageResource(R.drawable.naneghat); break;
            case 9: fortImg.setImageResource(R.drawable.raygad); break;
            case 10: fortImg.setImageResource(R.drawable.rajmachi); break;
            case 11: fortImg.setImageResource(R.drawable.korigad); break;
            default: break;
        }

        TextView textViewb = (TextView) rootView.findViewById(R.id.ktextTitle);
        textViewb.setText(title);

        prevButton = (Button) rootView.findViewById(R.id.kprevBtn);
        // The first page hides the previous button. INVISIBLE keeps the button's space, so the
        // layout does not shift between pages.
        if (position == 0) {
            prevButton.setVisibility(View.INVISIBLE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }

        nextButton = (Button) rootView.findViewById(R.id.knextBtn);
        // Example: with pageCount 5, only position 4 hides next. With pageCount 0 the test
        // compares against -1, so next stays visible on every page.
        if (position == pageCount - 1) {
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }

        // The hosting activity is captured once per view creation and shared by the copy, WhatsApp
        // and Facebook listeners.
        final Context context = getActivity();

        Button whatsapp = (Button) rootView.findViewById(R.id.kwht);
        whatsapp.setOnClickListener( new WhatsAppClickListener(this,context));
        Button fb = (Button) rootView.findViewById(R.id.kfb);
        fb.setOnClickListener(new FacebookClickListener(this,context));
        Button copy = (Button) rootView.findViewById(R.id.kcopy);
        copy.setOnClickListener(new CopyClickListener(this, context));

        Button share = (Button) rootView.findViewById(R.id.kshare);
        share.setOnClickListener(new ShareClickListener(this));

        return rootView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = getArguments().getString("someText");
        title = getArguments().getString("someTitle");
        position = getArguments().getInt("somePosition");
        pageCount = getArguments().getInt("NumOfPages");

        stateA=1;
        stateB=1;

    }

    /**
     * Each player is paused and stopped only if it was created, and this happens before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {

        if (musicPlayer!=null) {
            musicPlayer.pause();
            musicPlayer.stop();
        }
        if (effectPlayer!=null) {
            effectPlayer.pause();
            effectPlayer.stop();
        }
        super.onDestroy();
    }
}
