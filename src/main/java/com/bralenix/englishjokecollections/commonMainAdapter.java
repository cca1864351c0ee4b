/*
 * Supplies the rows of a menu list. listNames sets the row count and each row's text, while the
 * parallel list only picks each row's icon. selectIcon gives the rate/share drawable to an entry
 * equal to "LINK_MORE" and the arrowIcon passed in to every other row. Rows alternate between the
 * even and odd background selectors.
 */
package com.bralenix.englishjokecollections;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class commonMainAdapter extends BaseAdapter {
    private Activity context;
    private List<String> list;
    private String[] listNames;
    private int arrowIcon;

    public commonMainAdapter(Activity context, List<String> list, String[] listNames, int arrowid) {
        this.context = context;
        this.list = list;
        this.listNames = listNames;
        this.arrowIcon=arrowid;
    }

    @Override
    public int getCount() {
        // The count comes from listNames alone, so list must hold an element at every index below
        // this length.
        return listNames.length;
    }

    @Override
    public Object getItem(int position) {
        return listNames[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, because entries have no separate identifiers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.main_list_item, null);
        }

        TextView listItemText = (TextView) convertView.findViewById(R.id.mainListText);
        listItemText.setText((String) getItem(position));

        selectIcon(position,convertView);

        // Index parity picks the selector: 0 gives even, 1 gives odd.
        if (0 == position % 2) convertView.setBackgroundResource(R.drawable.listview_selector_even);
        else convertView.setBackgroundResource(R.drawable.listview_selector_odd);

        return convertView;
    }

    void selectIcon(int position,View itemView){
        ImageView arrowImage = (ImageView) itemView.findViewById(R.id.arrowImage);

        // A switch on a String compares with equals; a null element throws NullPointerException.
        switch (list.get(position)) {
            case "LINK_MORE":
                arrowImage.setBackgroundResource(R.drawable.rate_share_icon);
                break;
            default:
                arrowImage.setBackgroundResource(arrowIcon);
        }
    }
}
