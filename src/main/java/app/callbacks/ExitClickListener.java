/*
 * Dialog button handler that finishes the held CreateShareGreetings activity on any click,
 * whatever dialog or button index is passed in.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.pellania.goodmorning.CreateShareGreetings;

public class ExitClickListener implements DialogInterface.OnClickListener {
    public final CreateShareGreetings greetings;
    
    public ExitClickListener(CreateShareGreetings greetings) {
        this.greetings = greetings;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        greetings.finish();
    }
}
