/*
 * Robolectric tests of the favorite screen and the commonAdapter rows it shows. Each test starts
 * AddFavoriteActivity with a "Message" extra, lets the main looper lay out the rows, and clicks a
 * button in a row. It then checks the row contents, the clipboard, the toast or the next recorded
 * intent. Within one test, favorites stored by earlier starts stay in SharedPreferences, so
 * repeated starts add up.
 */
package com.bralenix.englishjokecollections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddFavoriteActivityTest {

    /** Starts the favorite screen as commonAdapter's favorite button does and returns its list. */
    private ListView favorite(String message) {
        // setup() runs create, start and resume, so onCreate has already stored the message and
        // set the list as content.
        return list(Robolectric.buildActivity(AddFavoriteActivity.class,
                new Intent().putExtra("Message", message)).setup().get());
    }

    /** The list that an activity of this app shows, once its rows are laid out. */
    static ListView list(Activity activity) {
        // Runs the pending main-thread work so the ListView lays out its rows; until then it has
        // no child views to find or click.
        shadowOf(Looper.getMainLooper()).idle();
        // Every activity here sets a bare ListView as its content, so the list is the only child
        // of the content frame.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Only laid-out rows are children, so row is a child index; it matches the adapter position
     * only while the list is unscrolled.
     */
    private void click(ListView list, int row, int button) {
        list.getChildAt(row).findViewById(button).performClick();
    }

    /**
     * Takes the next recorded started intent, or null when nothing has been started since the last
     * call.
     */
    private Intent started(ListView list) {
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void keepsEachFavoriteOnceWithoutFavoriteButton() {
        favorite("Why?");
        favorite("Because.");
        ListView list = favorite("Why?");
        // The third start repeats "Why?" and the stored set is a TreeSet, so there are 2 rows,
        // sorted with "Because." before "Why?".
        assertEquals(2, list.getCount());
        assertEquals("Because.", ((TextView) list.getChildAt(0).findViewById(R.id.msgListText)).getText().toString());
        assertEquals("Why?", list.getItemAtPosition(1));
        // This screen passes false for the favorite button, and the test expects a click on that
        // image to start nothing.
        click(list, 0, R.id.favoriteImage);
        assertNull(started(list));
    }

    @Test
    public void copyPutsMessageOnClipboard() {
        ListView list = favorite("Copy me");
        click(list, 0, R.id.copyImage);
        ClipboardManager clipboard = (ClipboardManager) list.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Copy me", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTextToAnyApp() {
        ListView list = favorite("Share me");
        click(list, 0, R.id.shareImage);
        Intent intent = started(list);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("Share me", intent.getStringExtra(Intent.EXTRA_TEXT));
        // No target package is set, so any app handling ACTION_SEND may take the text.
        assertNull(intent.getPackage());
    }

    @Test
    public void sendButtonsOpenStoreOrInstalledApp() {
        ListView list = favorite("Send me");
        int[] buttons = {R.id.facebookImage, R.id.whatsappImage, R.id.awesomeImage};
        String[] packages = {"com.facebook.orca", "com.whatsapp", "social.awesome"};
        // None of the three packages is installed yet, so each button is expected to open that
        // package's store listing instead.
        for (int i = 0; i < buttons.length; i++) {
            click(list, 0, buttons[i]);
            assertEquals("market://details?id=" + packages[i], started(list).getDataString());
        }

        // Registering a launcher activity for the second package makes it count as installed; the
        // same button must then send the text straight to that package.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(list.getContext().getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(list.getContext().getPackageManager()).addIntentFilterForActivity(whatsapp, launcher);
        click(list, 0, R.id.whatsappImage);
        Intent intent = started(list);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("Send me", intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
