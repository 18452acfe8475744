/*
 * Runs one full start against a live local server rather than through AppTest's direct setup. The
 * wait loops let the background fetch and icon loading finish. Meanwhile they idle the main looper
 * so that posted results reach the views, and only then is the window read.
 */
package com.pellania.goodmorning;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under its host: creates the app's data folder as a device would, starts the app
 * server stand-in as this JVM's HTTP proxy, launches MainActivity, prints the texts on its screen
 * and saves a screenshot of its window as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        new File("/data/data/com.pellania.goodmorning").mkdirs();
        // Stopped once the list and icons are in, before the screen is read.
        AppServer server = new AppServer().useAsProxy();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The more-apps list arrives from the fetcher's background thread.
        for (int wait = 0; wait < 100 && home.moreAppsList.getCount() == 0; wait++) {
            // Up to 100 rounds of 100 ms, so at most ten seconds before going on with an empty
            // list.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(500); // the icons
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();

        // The decor view is the window's root, so the screenshot and the text dump cover all of
        // it.
        View window = home.getWindow().getDecorView();
        printTexts(window);
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    /**
     * Walks the tree depth first, printing only visible TextViews, buttons included since they are
     * TextViews, in layout order.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
