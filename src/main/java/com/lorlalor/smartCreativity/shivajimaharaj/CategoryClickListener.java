/*
 * Click handler that packs a fixed list of section titles, the clicked row's position, the row's
 * label text and a count into a Bundle. It then starts ScreenSlidePagerActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. The category_type value "marathi" tells these extras apart from the
 * "msg" extras that MessageClickListener sends under the same keys.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

class CategoryClickListener implements View.OnClickListener {
    final TopicViewHolder holder;
    final TopicAdapter item;
    final View view;
    CategoryClickListener(TopicViewHolder holder, TopicAdapter item, View view) {
        this.holder = holder;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Bundle bundle = new Bundle();
        // The title array is rebuilt on each click; its entry order is the page order passed under
        // "title_array".
        bundle.putStringArray("title_array", new String[]{
                "परिचय", "मार्गदर्शक", "शहाजीराजे", "जिजाबाई", "जन्म",
                "शिवाजी महाराजांचे कुटुंब", "मावळ प्रांत",
                "शिवाजी महाराजांचे मावळामधील सवंगडी आणि अन्य प्रसिद्ध मावळे",
                " शिवाजी महाराजांचे सरसेनापती", "राजमुद्रा", "पहिली स्वारी - तोरणगडावर विजय",
                "शहाजीराजांना अटक", "जावळी प्रकरण", "अफझलखान प्रकरण", "कोल्हापूरची लढाई",
                "सिद्दी जौहरचे आक्रमण", "पावनखिंडीतील लढाई", "पुरंदराचा तह", "शाहिस्तेखान प्रकरण",
                "सुरतेची पहिली लूट", "मिर्झाराजे जयसिंह प्रकरण", "आग्य्राहून सुटका", "सर्वत्र विजयी घोडदौड",
                "राज्याभिषेक", "शिवाजीमहाराजांविषयी ललितेतर लेखन", "शिवरायांची स्तुती करणारे अभारतीय"});

        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter has pending
        // updates, and the value is passed on as is.
        bundle.putInt("category_position", holder.getAdapterPosition());
        // The label is read from the row view's text1 TextView rather than from adapter data, so
        // it is whatever text that row currently shows.
        bundle.putString("category_name", ((TextView) view.findViewById(R.id.text1)).getText().toString());
        bundle.putString("category_type", "marathi");
        // category_count is the size of the holder's adapter items, not the length of the title
        // array above.
        bundle.putInt("category_count", holder.adapter.items.length);

        Intent screenSlide = new Intent(context, ScreenSlidePagerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(bundle);

        context.startActivity(screenSlide);
    }
}
