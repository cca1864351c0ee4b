/*
 * Builds the menu as a list whose row keys come from the menu_keys array and whose titles come
 * from menu_names, and routes a tapped row by its key. A category key is passed on unchanged as
 * the "Category" extra, and JokesActivity looks it up as the name of a string-array resource.
 */
package com.bralenix.englishjokecollections;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

/**
 * Launcher: the main menu. A category row opens its jokes; the LINK_MORE row opens the app's store
 * page.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Indexed by the clicked position, so it must hold one key per adapter row, in the same order.
     */
    private List<String> keys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keys = Arrays.asList(getResources().getStringArray(R.array.menu_keys));
        ListView menu = new ListView(this);
        menu.setAdapter(new commonMainAdapter(this, keys, getResources().getStringArray(R.array.menu_names),
                R.drawable.arrow_icon));
        menu.setOnItemClickListener(this);
        setContentView(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if ("LINK_MORE".equals(keys.get(position))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else {
            startActivity(new Intent(this, JokesActivity.class).putExtra("Category", keys.get(position)));
        }
    }
}
