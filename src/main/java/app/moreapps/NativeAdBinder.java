/*
 * Fills an inflated UnifiedNativeAdView from a j: each asset subview is first registered with the
 * UnifiedNativeAdView, then filled from j's getters with visibilities chosen, and j is attached
 * last with setNativeAd. The registered views are read back through the getXxxView accessors, so
 * registration must precede filling.
 */
package app.moreapps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.d.b.a.a.q.j;
import b.d.b.a.e.a.p3;

import com.pellania.goodmorning.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdBinder {
    
    public void populateAdView(j ad, UnifiedNativeAdView view) {
        MediaView mediaView = view.findViewById(R.id.ad_media);
        // Any ImageView the media view adds gets adjustViewBounds, so its bounds follow the
        // drawable's aspect ratio.
        mediaView.setOnHierarchyChangeListener(
            new ViewGroup.OnHierarchyChangeListener() {
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView)
                        ((ImageView) child).setAdjustViewBounds(true);
                }
                public void onChildViewRemoved(View parent, View child) {}
            }
        );
        // A missing id registers null, and the later getXxxView casts then throw
        // NullPointerException.
        view.setMediaView(mediaView);
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        ((TextView) view.getHeadlineView()).setText(ad.e());
        // A null d() hides the button with INVISIBLE, keeping its layout space, whereas the icon
        // below uses GONE and collapses.
        if (ad.d() == null) {
            view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            view.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) view.getCallToActionView()).setText(ad.d());
        }
        if (((p3) ad).c == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(((p3) ad).c.b_4);
            view.getIconView().setVisibility(View.VISIBLE);
        }
        // Only the first available of rating, body, advertiser and store is shown
        if (ad.f() == null) {
            // Example: f() and c() null, b() non-null gives the advertiser VISIBLE with b()'s text
            // and rating, body and store GONE. Every leaf sets all four visibilities, so the
            // result never depends on how an earlier binding left the view.
            view.getStarRatingView().setVisibility(View.GONE);
            if (ad.c() == null) {
                view.getStarRatingView().setVisibility(View.GONE);
                view.getBodyView().setVisibility(View.GONE);
                if (ad.b() == null) {
                    view.getStarRatingView().setVisibility(View.GONE);
                    view.getBodyView().setVisibility(View.GONE);
                    view.getAdvertiserView().setVisibility(View.GONE);
                    if (ad.g() == null) {
                        view.getStarRatingView().setVisibility(View.GONE);
                        view.getBodyView().setVisibility(View.GONE);
                        view.getAdvertiserView().setVisibility(View.GONE);
                        view.getStoreView().setVisibility(View.GONE);
                    } else {
                        view.getStarRatingView().setVisibility(View.GONE);
                        view.getBodyView().setVisibility(View.GONE);
                        view.getAdvertiserView().setVisibility(View.GONE);
                        view.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) view.getStoreView()).setText(ad.g());
                    }
                } else {
                    view.getStarRatingView().setVisibility(View.GONE);
                    view.getBodyView().setVisibility(View.GONE);
                    view.getAdvertiserView().setVisibility(View.VISIBLE);
                    view.getStoreView().setVisibility(View.GONE);
                    ((TextView) view.getAdvertiserView()).setText(ad.b());
                }
            } else {
                view.getStarRatingView().setVisibility(View.GONE);
                view.getBodyView().setVisibility(View.VISIBLE);
                view.getAdvertiserView().setVisibility(View.GONE);
                view.getStoreView().setVisibility(View.GONE);
                ((TextView) view.getBodyView()).setText(ad.c());
            }
        } else {
            // f() is converted with floatValue() for the RatingBar, and body, advertiser and store
            // stay hidden even when they have values.
            view.getStarRatingView().setVisibility(View.VISIBLE);
            view.getBodyView().setVisibility(View.GONE);
            view.getAdvertiserView().setVisibility(View.GONE);
            view.getStoreView().setVisibility(View.GONE);
            ((RatingBar) view.getStarRatingView()).setRating(ad.f().floatValue());
        }
        // Called last, after every asset view is registered and filled.
        view.setNativeAd(ad);
    }
}
