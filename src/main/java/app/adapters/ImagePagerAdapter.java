/*
 * Turns a list of drawable ids into pager pages. getCount is the list's size. instantiateItem
 * builds an ImageView for the page's id, scaled to fit and centred, adds it to the container and
 * returns it as the page's key.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page a card: each page shows the drawable of its id.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<Integer> images;

    public ImagePagerAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }
}
