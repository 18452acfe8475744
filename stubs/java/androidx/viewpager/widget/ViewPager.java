// Stand-in for the support library's ViewPager: shows the adapter's page for the current item, one at a time;
// a horizontal fling moves a page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    /** Page change listener: a(position, offset, offsetPixels) scrolled, a(position) selected, b(state) state. */
    public interface j {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void b(int state);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private j listener;
    private final GestureDetector flings;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, where the library clamps it to the first or last
        // page; the change is immediate and the listener hears scrolled, selected and idle at
        // once.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        if (listener != null) {
            listener.a(item, 0f, 0);
            listener.a(item);
            listener.b(0);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnPageChangeListener(j listener) {
        this.listener = listener;
    }

    /**
     * Only the current page is kept, where the library also holds neighbouring pages and calls
     * destroyItem on pages it drops.
     */
    private void showPage() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            adapter.instantiateItem(this, currentItem);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return flings.onTouchEvent(event);
    }
}
