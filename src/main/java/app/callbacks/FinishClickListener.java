/*
 * Dialog button handler with the same effect as ExitClickListener: any click calls finish() on the
 * held CreateShareGreetings.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.pellania.goodmorning.CreateShareGreetings;

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final CreateShareGreetings greetings;
    
    public FinishClickListener(CreateShareGreetings greetings) {
        this.greetings = greetings;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        greetings.finish();
    }
}
