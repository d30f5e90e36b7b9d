/*
 * Shows a fixed, vertically scrolling list of 26 biography topic titles, each with the same
 * drawable icon. onCreateView inflates a layout holding a RecyclerView, builds the topics as
 * CategoryItem objects and passes them to a TopicAdapter. That adapter creates a TopicViewHolder
 * for each row, and each holder installs the click handler for its row.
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

public class BiographyListFragment extends Fragment {
    /**
     * Kept public and argument-free because the fragment framework recreates fragments through
     * this constructor, for example after a configuration change.
     */
    public BiographyListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_aarti, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them in a
        // single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Array order is display order: the item at index 0 becomes the top row, and the adapter
        // uses each row's position to index this array.
        CategoryItem[] topics = {new CategoryItem("परिचय", R.drawable.om), new CategoryItem("मार्गदर्शक", R.drawable.om), new CategoryItem("शहाजीराजे", R.drawable.om), new CategoryItem("जिजाबाई", R.drawable.om), new CategoryItem("जन्म", R.drawable.om), new CategoryItem("शिवाजी महाराजांचे कुटुंब", R.drawable.om), new CategoryItem("मावळ प्रांत", R.drawable.om), new CategoryItem("शिवाजी महाराजांचे मावळामधील सवंगडी आणि अन्य प्रसिद्ध मावळे", R.drawable.om), new CategoryItem("शिवाजी महाराजांचे सरसेनापती", R.drawable.om), new CategoryItem("राजमुद्रा", R.drawable.om), new CategoryItem("पहिली स्वारी - तोरणगडावर विजय", R.drawable.om), new CategoryItem("शहाजीराजांना अटक", R.drawable.om), new CategoryItem("जावळी प्रकरण", R.drawable.om), new CategoryItem("अफझलखान प्रकरण", R.drawable.om), new CategoryItem("कोल्हापूरची लढाई", R.drawable.om), new CategoryItem("सिद्दी जौहरचे आक्रमण", R.drawable.om), new CategoryItem("पावनखिंडीतील लढाई", R.drawable.om), new CategoryItem("पुरंदराचा तह", R.drawable.om), new CategoryItem("शाहिस्तेखान प्रकरण", R.drawable.om), new CategoryItem("सुरतेची पहिली लूट", R.drawable.om), new CategoryItem("मिर्झाराजे जयसिंह प्रकरण", R.drawable.om), new CategoryItem("आग्य्राहून सुटका", R.drawable.om), new CategoryItem("सर्वत्र विजयी घोडदौड", R.drawable.om), new CategoryItem("राज्याभिषेक", R.drawable.om), new CategoryItem("शिवाजीमहाराजांविषयी ललितेतर लेखन", R.drawable.om), new CategoryItem("शिवरायांची स्तुती करणारे अभारतीय", R.drawable.om)};
        TopicAdapter topicAdapter = new TopicAdapter(topics);
        recyclerView.setAdapter(topicAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        topicAdapter.notifyDataSetChanged();
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        return rootView;
    }
}
