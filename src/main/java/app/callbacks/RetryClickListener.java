/*
 * Dialog button handler that runs the static CreateShareGreetings.startPermissionCheck with the
 * held activity, so pressing it repeats the permission check from the start.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.pellania.goodmorning.CreateShareGreetings;

public class RetryClickListener implements DialogInterface.OnClickListener {
    public final CreateShareGreetings greetings;
    
    public RetryClickListener(CreateShareGreetings greetings) {
        this.greetings = greetings;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        CreateShareGreetings.startPermissionCheck(greetings);
    }
}
