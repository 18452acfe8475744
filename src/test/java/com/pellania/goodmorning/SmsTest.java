/*
 * Walks the SMS part of the app: the category list, a category's messages read from the database,
 * and the screen that sends one message. The first test goes from categories to messages to one
 * message by tapping list rows, checking what each screen received through its fields. The second
 * starts the message screen directly, replaces its text and presses every action, expecting each
 * outgoing intent or the clipboard to carry the edited text trimmed of its outer spaces.
 */
package com.pellania.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import b.d.b.a.a.f;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 12 and 15: message categories, their messages from the database, and sending one. */
public class SmsTest extends AppTest {

    @Test
    public void aCategoryListsItsListedMessagesAndOpensOne() {
        Share_SMS_0 categories = start(Share_SMS_0.class, null);
        // Six categories; row 0 is the one whose name, "Good Morning Messages", the next screen
        // keeps in type.
        assertEquals(6, categories.listView.getCount());
        tap(categories.listView, 0);
        Share_SMS_1 messages = next(categories, Share_SMS_1.class);
        assertEquals("Good Morning Messages", messages.type);
        assertEquals(3, messages.listView.getCount()); // the fourth row's extra1 is not 'E'
        // A null convertView makes the adapter build a fresh row, so this checks the message is
        // bound into R.id.tvSmsData.
        TextView first = messages.listView.getAdapter().getView(0, null, messages.listView).findViewById(R.id.tvSmsData);
        assertEquals("Good morning! May your day be bright.", first.getText().toString());
        assertTrue(messages.adContainer.getChildAt(0) instanceof f);

        // Row 1 is the second listed message, and the next screen is expected to show its text in
        // messageText.
        tap(messages.listView, 1);
        Share_SMS_2 message = next(messages, Share_SMS_2.class);
        assertEquals("Wake up and smile, a new day is here.", message.messageText.getText().toString());
    }

    @Test
    public void everyActionSendsTheTrimmedEditedText() {
        // The 'sms' extra carries markup but is then replaced by typing, so only the typed text
        // should reach the intents.
        Share_SMS_2 message = start(Share_SMS_2.class,
                new Intent().putExtra("sms", "<b>Rise</b> and shine"));
        ((EditText) message.findViewById(R.id.etSMS)).setText("  Rise and shine, Anna  ");
        // The typed value without its two leading and two trailing spaces.
        String text = "Rise and shine, Anna";

        // WhatsApp and share are read as started activities, email and SMS through chosen(); SMS
        // carries the text in sms_body, the others in EXTRA_TEXT.
        click(message, R.id.ivWhatsapp);
        Intent whatsApp = shadowOf(message).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(text, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        click(message, R.id.ivEmail);
        assertEquals(text, chosen(message).getStringExtra(Intent.EXTRA_TEXT));
        click(message, R.id.ivShare);
        assertEquals(text, shadowOf(message).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(message, R.id.ivSMS);
        assertEquals(text, chosen(message).getStringExtra("sms_body"));

        click(message, R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) message.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message copied", ShadowToast.getTextOfLatestToast());
    }
}
