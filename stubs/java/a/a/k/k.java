// Stand-in for the support library's alert dialog (shrunk name a.a.k.k); its builder a_2 hands on to android.app.AlertDialog.
package a.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class k {
    /** What the builder keeps besides the framework builder: the title. */
    public static class Params {
        public CharSequence f;
    }

    public static class a_2 {
        public final Params a_5 = new Params();
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Message. */
        public a_2 a(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Cancelable. */
        public a_2 a(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /** Positive button. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Negative button. */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** Shows the dialog. */
        public AlertDialog b() {
            // The title is applied only here, so a_5.f set after building still counts; this
            // returns the framework's AlertDialog rather than the support library's dialog type.
            builder.setTitle(a_5.f);
            return builder.show();
        }
    }
}
