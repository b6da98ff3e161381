/*
 * Supplies a ListView with rows built from an in-memory list of Jyotirlinginfo entries, showing
 * each entry's id and name. The constructor copies and opens its own database helper and loads the
 * row font from assets. Callers then fill the list through AddAll, which replaces the contents and
 * triggers a redraw. getView inflates a row only when the list offers no recycled view, and keeps
 * the two text views in a holder attached to the row's tag so that reused rows skip the lookups.
 */
package com.obvelin.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvelin.shivpuran.R;
import com.obvelin.util.SqlLiteDbHelper;

import java.io.IOException;
import java.util.ArrayList;

public class JyotirlingAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Jyotirlinginfo> items = new ArrayList<Jyotirlinginfo>();
    public Typeface typeface;
    public int selectedIndex = 0;
    public SqlLiteDbHelper dbHelper;

    public JyotirlingAdapter(Context context) {
        this.context = context;
        initDatabase(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/shruti.ttf");
    }

    /**
     * The list is cleared before copying, so a call replaces the rows rather than appending to
     * them; a null argument throws only after the old rows are already gone.
     */
    public void AddAll(ArrayList<Jyotirlinginfo> List) {
        items.clear();
        items.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * The copy must finish before the open; an IOException is printed and swallowed, which leaves
     * dbHelper assigned but not opened while construction carries on.
     */
    public final void initDatabase(Context context) {
        dbHelper = new SqlLiteDbHelper(context);
        try {
            dbHelper.CopyDataBaseFromAsset();
            dbHelper.openDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Jyotirlinginfo getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JyotirlingViewHolder holder;
        // The font is set only on a newly inflated row, because a recycled row keeps the typeface
        // it was given here.
        if (convertView == null) {
            holder = new JyotirlingViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_itemlist, null);
            holder.idView = convertView.findViewById(R.id.text_id);
            holder.nameView = convertView.findViewById(R.id.text_view);
            holder.nameView.setTypeface(typeface);
            convertView.setTag(holder);
        } else {
            holder = (JyotirlingViewHolder) convertView.getTag();
        }
        // A period is appended to the id, so id "4" shows as "4." and a null id shows as "null.".
        holder.idView.setText(items.get(position).id + ".");
        holder.nameView.setText(items.get(position).name);
        return convertView;
    }

    class JyotirlingViewHolder {
        public TextView idView;
        public TextView nameView;

        public JyotirlingViewHolder() {}
    }

}
