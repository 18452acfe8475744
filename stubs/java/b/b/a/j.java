// Stand-in for the image loading library's request (shrunk name b.b.a.j): shows the placeholder, loads the
// image at the URL in G off the main thread, then shows it; on failure the placeholder stays.
package b.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import b.b.a.o.p.c.i;
import b.b.a.o.p.c.l;

import java.io.InputStream;
import java.net.URL;

public class j {
    /** The model: the image's URL. */
    public Object G;
    /** Set when the model was given. */
    public boolean M;

    private int placeholder;
    private i transformation;

    /** Downsampling and transformation of the loaded image. */
    public j b(l downsample, i transformation) {
        this.transformation = transformation;
        return this;
    }

    /** The drawable shown while loading and when the load fails. */
    public j b(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** Loads into the view. */
    public void a(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (transformation != null) {
            view.setScaleType(transformation.scaleType());
        }
        final String url = String.valueOf(G);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.w("ImageLoader", "Failed to load " + url, e);
                }
            }
        }).start();
    }
}
