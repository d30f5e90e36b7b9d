/*
 * Shows a vertical list of 12 fort titles, built the same way as the biography list but backed by
 * a FortAdapter. Its FortViewHolder rows open ScreenSlidePagerActivity through FortClickListener.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FortListFragment extends Fragment {
    /**
     * Public no-argument constructor, kept so the fragment framework can recreate this fragment.
     */
    public FortListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the biography fragment's list layout; attachToRoot is false because the framework
        // attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_aarti, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // These titles and their order must match the title_array that FortClickListener sends,
        // since the tapped row's index selects both the pager page and the title shown for it.
        CategoryItem[] topics = {new CategoryItem("शिवनेरी किल्ला", R.drawable.om), new CategoryItem("आजोबागड किल्ला", R.drawable.om), new CategoryItem("अंजनेरी किल्ला", R.drawable.om), new CategoryItem("हरिश्चंद्रगड किल्ला", R.drawable.om), new CategoryItem("तिकोना किल्ला", R.drawable.om), new CategoryItem("सिंहगड किल्ला", R.drawable.om), new CategoryItem("लोहगड किल्ला", R.drawable.om), new CategoryItem("चावंड किल्ला", R.drawable.om), new CategoryItem("नाणेघाट किल्ला", R.drawable.om), new CategoryItem("रायगड किल्ला", R.drawable.om), new CategoryItem("राजमाची किल्ला", R.drawable.om), new CategoryItem("कोरीगड - कोराईगड किल्ला", R.drawable.om)};
        FortAdapter categoryAdapter = new FortAdapter(topics);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryAdapter.notifyDataSetChanged();
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        return rootView;
    }
}
