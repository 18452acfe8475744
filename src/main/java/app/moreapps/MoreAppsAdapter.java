/*
 * List adapter showing one row per MoreAppItem: each getView inflates moreapps_list, writes the
 * item's title into tvTitle and loads its iconUrl into ivIcon through a builder obtained from b_2,
 * passing ic_noappicon as a drawable option.
 */
package app.moreapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.b_2;
import b.b.a.j;
import b.b.a.o.p.c.i;
import b.b.a.o.p.c.l;

import com.pellania.goodmorning.R;

import java.util.ArrayList;

public class MoreAppsAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<MoreAppItem> items = new ArrayList<>();
    public LayoutInflater inflater;

    public MoreAppsAdapter(Context context, ArrayList<MoreAppItem> myDataList) {
        this.context = context;
        // The caller's list is kept by reference, replacing the empty default, so later changes to
        // it appear after notifyDataSetChanged.
        this.items = myDataList;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when items are inserted or removed.
        return position;
    }

    public class ViewHolder {
        public ImageView iconView;
        public TextView titleView;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, whatever view is passed in.
        ViewHolder holder = new ViewHolder();
        View row = this.inflater.inflate(R.layout.moreapps_list, null);
        holder.titleView = row.findViewById(R.id.tvTitle);
        holder.iconView = row.findViewById(R.id.ivIcon);
        row.setTag(holder);
        holder.titleView.setText(this.items.get(position).title);
        String url = this.items.get(position).iconUrl;
        // The URL is stored on the builder before the options and the target image view are
        // applied in the chained call.
        j builder = b_2.b(this.context).c();
        builder.G = url;
        builder.M = true;
        ((j) ((j) builder.b(l.c, new i())).b(R.drawable.ic_noappicon)).a(holder.iconView);
        return row;
    }
}
