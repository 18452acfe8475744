/*
 * Dialog button handler that opens the system app-details settings screen for this app, then shows
 * a long toast telling the user to choose Permissions there.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.pellania.goodmorning.CreateShareGreetings;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final CreateShareGreetings greetings;
    
    public OpenSettingsClickListener(CreateShareGreetings greetings) {
        this.greetings = greetings;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from getPackageName() selects this app's own details page, which
        // ACTION_APPLICATION_DETAILS_SETTINGS reads from the intent data.
        greetings.startActivity(intent.setData(Uri.fromParts("package", greetings.getPackageName(), null)));
        Toast.makeText(greetings.getBaseContext(), "Select Permissions to Grant Permission.", Toast.LENGTH_LONG).show();
    }
}
