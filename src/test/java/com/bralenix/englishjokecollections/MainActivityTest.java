/*
 * Tests the menu as the launcher starts it. launch() resolves the package's launch intent, builds
 * that activity and takes its list with AddFavoriteActivityTest.list; each test then checks rows,
 * art, or the intent a row click records. Robolectric records started activities instead of
 * running them, so one test feeds each recorded intent into the next built activity, going from a
 * category through JokesActivity to the favorite button.
 */
package com.bralenix.englishjokecollections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity activity;
    private ListView menu;

    /** Starts the app the way a launcher does, from its launch intent. */
    @Before
    public void launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bralenix.englishjokecollections");
        // Fails if the manifest's launcher entry names another class.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        menu = AddFavoriteActivityTest.list(activity);
    }

    private int art(int row) {
        // Gives the drawable resource that the row's arrow image background was created from.
        return shadowOf(menu.getChildAt(row).findViewById(R.id.arrowImage).getBackground()).getCreatedFromResId();
    }

    @Test
    public void menuListsTitlesWithTheirArt() {
        assertEquals("Animal Jokes", ((TextView) menu.getChildAt(0).findViewById(R.id.mainListText)).getText().toString());
        // Three rows: two categories, then LINK_MORE last, which carries different art.
        assertEquals(3, menu.getCount());
        assertEquals(R.drawable.arrow_icon, art(1));
        assertEquals(R.drawable.rate_share_icon, art(2));
    }

    @Test
    public void categoryOpensJokesWhoseFavoriteButtonOpensFavorites() {
        // Row 1 is expected to be the category whose key names the school_jokes array.
        shadowOf(menu).performItemClick(1);
        Intent category = shadowOf(activity).getNextStartedActivity();
        Activity jokes = Robolectric.buildActivity(JokesActivity.class, category).setup().get();
        ListView list = AddFavoriteActivityTest.list(jokes);
        assertEquals(activity.getResources().getStringArray(R.array.school_jokes).length, list.getCount());
        // Row 1 of the jokes list holds the second joke of that array, which must arrive as the
        // "Message" extra.
        list.getChildAt(1).findViewById(R.id.favoriteImage).performClick();
        Intent favorite = shadowOf(jokes).getNextStartedActivity();
        assertEquals(AddFavoriteActivity.class.getName(), favorite.getComponent().getClassName());
        assertEquals("Why was the math book sad? It had too many problems.", favorite.getStringExtra("Message"));
    }

    @Test
    public void linkMoreOpensStorePage() {
        // Row 2 is the LINK_MORE row.
        shadowOf(menu).performItemClick(2);
        assertEquals("market://details?id=com.bralenix.englishjokecollections",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
