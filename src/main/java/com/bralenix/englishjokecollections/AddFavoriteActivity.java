package com.bralenix.englishjokecollections;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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
        // apply() saves in the background, so the list is built from the in-memory set rather than
        // reread.
        prefs.edit().putStringSet("favorites", favorites).apply();

        // false hides the favorite button, because every row here is already a favorite.
        showMessages(this, new ArrayList<>(favorites), false);
    }

    /** Shows messages as commonAdapter rows with the app's favorite, copy and share art. */
    static void showMessages(Activity activity, List<String> messages, boolean favoriteButton) {
        ListView list = new ListView(activity);
        list.setAdapter(new commonAdapter(activity, R.layout.msg_list_item, messages,
                R.drawable.favorite_icon, R.drawable.copy_icon, R.drawable.share_icon, favoriteButton));
        activity.setContentView(list);
    }
}
