// Stand-in for the support library's pager adapter: the pages that the ViewPager stand-in shows.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the page for the position to the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
