// Stand-in for the mobile ads service's native ad (shrunk name b.d.b.a.e.a.p3): an ad's assets, as a test's own call hands them in.
package b.d.b.a.e.a;

import android.graphics.drawable.Drawable;

import b.d.b.a.a.q.j;

public class p3 extends j {
    /** An image asset. */
    public static class Image {
        public final Drawable b_4;

        public Image(Drawable drawable) {
            b_4 = drawable;
        }
    }

    public final String headline, body, callToAction, advertiser, store;
    public final Double starRating;
    /** Icon. */
    public final Image c;
    public boolean destroyed;

    public p3(String headline, String body, String callToAction, Drawable icon, Double starRating, String store,
              String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    @Override
    public void a() {
        // Only sets the public flag, unlike the mobile ads service's native ad, whose destroy
        // releases the ad's resources.
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public Double f() {
        return starRating;
    }

    @Override
    public String g() {
        return store;
    }
}
