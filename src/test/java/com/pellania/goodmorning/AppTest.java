/*
 * Gives every test the same device state, then adds helpers that drive screens as a user would.
 * start runs a screen through setup and drains the main looper. next and chosen read what a screen
 * started last.
 */
package com.pellania.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/** Runs the app as a device would, its AsyncTasks at once, and starts screens as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void device() {
        File data = new File("/data/data/com.pellania.goodmorning");
        data.mkdirs();
        // Deleted before each test so the message database is made anew.
        new File(data, "smsmain.sqlite").delete();
        // Cleared so no proxy left by an earlier run stays in effect.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // AsyncTasks run on the calling thread, so their results are in place when execute
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the activity started last, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Fails unless the started screen is of the expected class, then starts it from the very
        // intent recorded.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static void tap(AdapterView<?> list, int position) {
        // Lays out the list so the item views exist before the click; the position also serves as
        // the id.
        shadowOf(list).populateItems();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The intent that a chooser the activity started last wraps. */
    static Intent chosen(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
