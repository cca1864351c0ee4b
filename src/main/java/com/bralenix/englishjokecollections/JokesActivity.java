package com.bralenix.englishjokecollections;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.Arrays;

/** Lists the jokes of the category whose string-array name comes under the "Category" extra. */
public class JokesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int jokes = getResources().getIdentifier(getIntent().getStringExtra("Category"), "array", getPackageName());
        ListView list = new ListView(this);
        list.setAdapter(new commonAdapter(this, R.layout.msg_list_item,
                Arrays.asList(getResources().getStringArray(jokes)),
                R.drawable.favorite_icon, R.drawable.copy_icon, R.drawable.share_icon, true));
        setContentView(list);
    }
}
