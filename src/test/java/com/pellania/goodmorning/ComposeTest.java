/*
 * Drives the compose screens end to end: pickers are answered through recorded starts, results
 * travel as intent extras, and each shared image is checked through the chooser intent the share
 * screen starts. The last three tests cover the storage permission in CreateShareGreetings. When
 * granted, the card is saved in the background and sharing is enabled. When denied, its dialog
 * either asks again or sends the user to the app's settings, depending on whether a rationale
 * should show.
 */
package com.pellania.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

/** Jobs 7 to 10: picking a card and a message, writing on a card and sharing it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeTest extends AppTest {
    /**
     * Granted or denied below to drive the permission flow in CreateShareGreetings.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Answers the picker that the screen started last with the result. */
    private static void answer(Activity screen, Class<?> picker, Intent result) {
        // Fails unless the last start went to the expected picker, then delivers the result for
        // that very start, so onActivityResult gets its request code.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), asked.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, result);
    }

    private static void pickFirstCard(Activity screen) {
        click(screen, R.id.btnChooseCard);
        // Picks n1, the card the later checks expect.
        answer(screen, ChooseGreetings.class, new Intent().putExtra("result", R.drawable.n1));
    }

    private static CreateShareGreetings shareCard(int card) {
        // The same extras as the plain-card path of GreetingsWithSMS.
        return start(CreateShareGreetings.class, new Intent(RuntimeEnvironment.getApplication(), CreateShareGreetings.class)
                .putExtra("from", "greetings").putExtra("pos", card));
    }

    @Test
    public void chooseGreetingsReturnsTheTappedCard() {
        ChooseGreetings picker = start(ChooseGreetings.class, null);
        // Position 1 is the second card, so the result must be n2, returned with RESULT_OK as the
        // picker finishes.
        tap(picker.gridView, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(R.drawable.n2, shadowOf(picker).getResultIntent().getIntExtra("result", 0));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void chooseSmsGoesFromCategoryToMessagesAndBack() {
        ChooseSMS picker = start(ChooseSMS.class, null);
        // Five categories, and the first holds three messages; back returns to the categories
        // instead of closing the picker.
        assertEquals(5, picker.listView.getCount());
        tap(picker.listView, 0);
        assertEquals(3, picker.listView.getCount());
        picker.onBackPressed();
        assertEquals(5, picker.listView.getCount());
        assertTrue(picker.showingCategories);
        // The first message of the fifth category comes back with its HTML tags intact.
        tap(picker.listView, 4);
        tap(picker.listView, 0);
        assertEquals("Good morning, <b>sweetheart</b>.", shadowOf(picker).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void greetingsWithNameRefusesAnEmptyNameAndSharesTheNamedCard() {
        GreetingsWithName screen = start(GreetingsWithName.class, null);
        pickFirstCard(screen);
        // A card but no name: a toast shows and no screen is started.
        click(screen, R.id.btnCreate);
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.etName)).setText("Anna");
        // With a name, the card is written and saved, so the share screen gets a content URI, and
        // its share chooser streams that same URI.
        click(screen, R.id.btnCreate);
        CreateShareGreetings share = next(screen, CreateShareGreetings.class);
        assertEquals("greetingsName", share.from);
        assertEquals("content", share.imageUri.getScheme());
        click(share, R.id.ivShare);
        assertEquals(share.imageUri, chosen(share).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void greetingsWithSmsWritesAMessageOrSendsThePlainCard() {
        GreetingsWithSMS screen = start(GreetingsWithSMS.class, null);
        pickFirstCard(screen);
        // No message yet, so the plain card goes by its drawable id.
        click(screen, R.id.btnCreate);
        Intent plain = shadowOf(screen).getNextStartedActivity();
        assertEquals("greetings", plain.getStringExtra("from"));
        assertEquals(R.drawable.n1, plain.getIntExtra("pos", 0));

        click(screen, R.id.btnChooseSMS);
        // Answering the message picker switches create to the written-card path.
        answer(screen, ChooseSMS.class, new Intent().putExtra("result", "<b>Rise</b> and shine"));
        click(screen, R.id.btnCreate);
        CreateShareGreetings share = next(screen, CreateShareGreetings.class);
        assertEquals("greetingsSMS", share.from);
        assertNotNull(share.imageUri);
    }

    @Test
    public void withStoragePermissionThePlainCardIsSavedAndShared() throws Exception {
        // Granted up front, so the screen saves without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        CountDownLatch saving = new CountDownLatch(1);
        // While the latch is closed the save can't finish, so all three buttons must still be
        // disabled right after the start.
        AsyncTask.execute(() -> { // holds the save queued behind it
            try {
                saving.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        CreateShareGreetings share = shareCard(R.drawable.n2);
        assertFalse(share.shareButton.isEnabled() || share.emailButton.isEnabled() || share.whatsappButton.isEnabled());
        saving.countDown();
        // Polls up to 100 rounds of 50 ms, idling so that the save's result, posted to the main
        // thread, is applied.
        for (int wait = 0; wait < 100 && share.imageUri == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(share.shareButton.isEnabled());
        assertEquals("content", share.imageUri.getScheme());
        // The email chooser streams the same URI with the subject "Good Morning"; the WhatsApp one
        // is aimed at the com.whatsapp package.
        click(share, R.id.ivEmail);
        Intent email = chosen(share);
        assertEquals(share.imageUri, email.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Good Morning", email.getStringExtra(Intent.EXTRA_SUBJECT));
        click(share, R.id.ivWhatsapp);
        assertEquals("com.whatsapp", chosen(share).getPackage());
    }

    @Test
    public void deniedWithRationaleGrantAsksAgain() {
        CreateShareGreetings share = shareCard(R.drawable.n1);
        Object firstRequest = shadowOf(share).getLastRequestedPermission();
        // The screen asked at start, with request code 123.
        assertEquals(123, shadowOf(share).getLastRequestedPermission().requestCode);
        // With a rationale due, the denial shows a dialog whose Grant button asks again: a new
        // request with the same code.
        shadowOf(share.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        share.onRequestPermissionsResult(123, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Grant", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotSame(firstRequest, shadowOf(share).getLastRequestedPermission());
        assertEquals(123, shadowOf(share).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedForGoodSettingsOpensTheAppDetails() {
        CreateShareGreetings share = shareCard(R.drawable.n1);
        // No rationale is set here, so after the denial the dialog's positive button leads to
        // settings.
        share.onRequestPermissionsResult(123, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        // Clears the earlier recorded starts so the next one read is the settings screen.
        shadowOf(share).clearNextStartedActivities();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(share).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The details screen of this very package, with a toast telling the user what to do there.
        assertEquals(Uri.fromParts("package", "com.pellania.goodmorning", null), settings.getData());
        assertEquals("Select Permissions to Grant Permission.", ShadowToast.getTextOfLatestToast());
    }
}
