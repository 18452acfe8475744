/*
 * Checks the home screen: its four entry buttons, the more-apps list, and the update info the app
 * stores in default shared preferences. Tests that need the network start an AppServer used as
 * proxy, and stopServer shuts it down after each test. The list tests rely on the 'moreapps'
 * preference holding the JSON list the screen shows when it does not download, so overwriting that
 * value reveals whether a later start downloaded again.
 */
package com.pellania.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.moreapps.MoreAppItem;
import appserver.AppServer;

import org.junit.After;
import org.junit.Test;

import java.awt.Color;

/** Jobs 1, 3 and 4: the home screen's entries, the more-apps list and the update info. */
public class HomeTest extends AppTest {
    private AppServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static SharedPreferences prefs() {
        // The Robolectric application's default preferences, where the tests expect the app to
        // keep the update info and the 'moreapps' JSON.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Joins each MoreAppItem title with ';', so two apps give "Sunrise Quotes;Good Night Wishes;"
     * and an empty list gives "".
     */
    private static String titles(MainActivity home) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < home.moreAppsList.getCount(); i++) {
            titles.append(((MoreAppItem) home.moreAppsList.getItemAtPosition(i)).title).append(';');
        }
        return titles.toString();
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity home = start(MainActivity.class, null);
        // entries and screens are parallel arrays: clicking entry i must start screens[i].
        int[] entries = {R.id.btnGreetings, R.id.btnGreetingsName, R.id.btnGreetingsSMS, R.id.btnSMS};
        Class<?>[] screens = {GreetingsActivity.class, GreetingsWithName.class, GreetingsWithSMS.class, Share_SMS_0.class};
        for (int i = 0; i < entries.length; i++) {
            click(home, entries[i]);
            // Robolectric's getNextStartedActivity takes the intent off its queue, so each
            // iteration sees only the activity its own click started.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void listsTheServersAppsAndStoresTheUpdateInfo() throws Exception {
        // The titles below come from this server's app list, which the cache test extends through
        // server.apps.
        server = new AppServer().useAsProxy();
        MainActivity home = start(MainActivity.class, null);
        assertEquals("Sunrise Quotes;Good Night Wishes;", titles(home));
        // A null convertView makes the adapter build a fresh row, so this checks the title is
        // bound into R.id.tvTitle.
        TextView firstTitle = home.moreAppsList.getAdapter().getView(0, null, home.moreAppsList).findViewById(R.id.tvTitle);
        assertEquals("Sunrise Quotes", firstTitle.getText().toString());
        // The defaults 0 and "" would show that nothing was stored, so each value proves the
        // update info was copied from the server's answer.
        assertEquals(2, prefs().getInt("versionCode", 0));
        assertEquals("com.pellania.goodmorning", prefs().getString("packagename", ""));
        assertEquals(1, prefs().getInt("appstatus", 0));
        assertEquals("A new version is out", prefs().getString("msg", ""));
    }

    @Test
    public void downloadsOnlyWhenTheCacheTagChanges() throws Exception {
        server = new AppServer().useAsProxy();
        // The first start downloads and stores the list; replacing 'moreapps' with [] makes a
        // second start against the unchanged server show nothing, proving it did not download
        // again.
        start(MainActivity.class, null);
        prefs().edit().putString("moreapps", "[]").commit();
        assertEquals("", titles(start(MainActivity.class, null)));

        // A third app changes what the server serves, and the next start lists all three, so a
        // changed list does bring a new download.
        server.apps.add(new AppServer.App("com.example.stars", "Star Wishes", 1, 1, "", Color.BLUE));
        assertEquals("Sunrise Quotes;Good Night Wishes;Star Wishes;", titles(start(MainActivity.class, null)));
    }

    @Test
    public void withoutTheServerShowsWhatWasStored() throws Exception {
        server = new AppServer().useAsProxy();
        // Stopped straight away and nulled, so the app's requests get no answer and the @After
        // hook does not stop it a second time.
        server.stop();
        server = null;
        // One stored item in the JSON form the screen reads; with no server answering it is shown
        // as stored.
        prefs().edit().putString("moreapps", "[{\"title\":\"Stored App\",\"icon\":\"http://appserver.example/x.png\"}]").commit();
        assertEquals("Stored App;", titles(start(MainActivity.class, null)));
    }
}
