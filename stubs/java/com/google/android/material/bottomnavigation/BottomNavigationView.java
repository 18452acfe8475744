// Stand-in for the material library's BottomNavigationView: one tappable item per entry of the menu
// that its layout names (attribute menu), showing the entry's title.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.R;

public class BottomNavigationView extends LinearLayout {
    /** Item selection listener. */
    public interface c {
        boolean a(MenuItem item);
    }

    private c listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
        int menuRes = array.getResourceId(R.styleable.BottomNavigationView_menu, 0);
        array.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener's boolean result is ignored and no item is ever shown as
                        // selected, unlike the material library, where returning true marks the
                        // tapped item as selected.
                        listener.a(item);
                    }
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(c listener) {
        this.listener = listener;
    }
}
