// Stand-in for the image loading library's fit-inside transformation (shrunk name b.b.a.o.p.c.i).
package b.b.a.o.p.c;

import android.widget.ImageView;

public class i {
    public ImageView.ScaleType scaleType() {
        return ImageView.ScaleType.FIT_CENTER;
    }
}
