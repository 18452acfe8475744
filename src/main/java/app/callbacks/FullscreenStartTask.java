/*
 * Runnable wrapper, so it can be scheduled anywhere a Runnable is accepted; running it passes the
 * held FullscreenActivity to static startBannerLoad.
 */
package app.callbacks;

import com.pellania.goodmorning.FullscreenActivity;

public class FullscreenStartTask implements Runnable {
    public final FullscreenActivity activity;

    public FullscreenStartTask(FullscreenActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        FullscreenActivity.startBannerLoad(activity);
    }
}
