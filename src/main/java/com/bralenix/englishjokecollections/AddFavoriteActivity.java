package com.bralenix.englishjokecollections;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Favorite screen: keeps the message sent under the "Message" extra among the stored favorites and
 * lists them all, without the favorite button.
 */
public class AddFavoriteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("favorites", MODE_PRIVATE);
        // The stored set must not be changed in place, so it is copied before the new message is added.
        Set<String> favorites = new TreeSet<>(prefs.getStringSet("favorites", new HashSet<String>()));
        favorites.add(getIntent().getStringExtra("Message"));
        prefs.edit().putStringSet("favorites", favorites).apply();

        ListView list = new ListView(this);
        list.setAdapter(new commonAdapter(this, R.layout.msg_list_item, new ArrayList<>(favorites),
                R.drawable.favorite_icon, R.drawable.copy_icon, R.drawable.share_icon, false));
        setContentView(list);
    }
}
