/*
 * Builds a vertical RecyclerView list of five fixed CategoryItem rows, all using the same
 * drawable, and hands them to CategoryAdapter. A tap on a row is handled by the
 * MessageClickListener that CategoryViewHolder attaches. That listener passes the row index to
 * loadMessages, which picks the asset file. The order of the array below must therefore match the
 * index checks in loadMessages.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AartiFragment extends Fragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it to the container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_aarti, container, false);

        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setBackgroundColor(getResources().getColor(R.color.messageBack));

        // Array position is the category index. Position 0 reaches loadMessages as message type 0,
        // and position 4 as type 4. The branches there cover only indices 0 to 4.
        CategoryItem[] items = new CategoryItem[]{
                new CategoryItem("शिव-संदेश", R.drawable.om),
                new CategoryItem("शिवरायांची आरती", R.drawable.om),
                new CategoryItem("शिवरायांचा पाळणा", R.drawable.om),
                new CategoryItem("प्रेरणात्मक विचार", R.drawable.om),
                new CategoryItem(" आजचा सुविचार", R.drawable.om)

        };

        CategoryAdapter adapter = new CategoryAdapter(items);
        rv.setAdapter(adapter);
        rv.setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        return rootView;
    }
}
