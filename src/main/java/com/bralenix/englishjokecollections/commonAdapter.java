/*
 * Turns each string of a list into a row that shows the text beside a set of action buttons.
 * getView reuses a recycled row or inflates a new one, then binds the text and attaches click
 * listeners. Three listeners send the text to one fixed app package, or open its store page when
 * that package has no launch intent. The other listeners copy the text, open the favorites screen
 * or hand the text to a general share. Each listener reads listItems at click time, using the
 * position captured when the row was bound.
 */
package com.bralenix.englishjokecollections;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class commonAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private List<String> listItems;
    /**
     * Drawable resource ids from the constructor, used as the backgrounds of the copy, favorite
     * and share buttons.
     */
    private int copyIcon;
    private int favoriteIcon;
    private int shareIcon;
    /**
     * When false, getView never touches the favorite image, so it keeps its background and
     * listener from the layout.
     */
    private boolean showFavoriteBtn;

    /**
     * The arguments are favorite, copy, share, in that order, but the fields are assigned in a
     * different order. getView reads listItems through this field, not through the ArrayAdapter.
     */
    public  commonAdapter(Context context, int resourceId, List<String> listItems, int favid, int copyid, int shareid, boolean fBtn) {
        super(context, resourceId, listItems);
        this.mContext = context;
        this.listItems = listItems;
        copyIcon =copyid;
        favoriteIcon =favid;
        shareIcon =shareid;
        showFavoriteBtn =fBtn;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when the list has no recycled row to hand back; otherwise the
        // old row's views are overwritten below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.msg_list_item, null);
        }

        TextView listItemText = (TextView) convertView.findViewById(R.id.msgListText);
        // position indexes straight into listItems, so it must be below the list's size.
        listItemText.setText(listItems.get(position));

        ImageView FacebookBtn = (ImageView) convertView.findViewById(R.id.facebookImage);
        FacebookBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String package_name = "com.facebook.orca";
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and that null selects the store fallback.
                boolean isMessengerInstalled = mContext.getPackageManager().getLaunchIntentForPackage(package_name) != null;
                if (isMessengerInstalled) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
                    intent.setType("text/plain");
                    // setPackage limits the ACTION_SEND intent to this one app, so no chooser is
                    // shown.
                    intent.setPackage(package_name);
                    mContext.startActivity(intent);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The market scheme asks the device to open the store listing for the same
                    // package.
                    i.setData(Uri.parse("market://details?id=com.facebook.orca"));
                    mContext.startActivity(i);
                }
            }
        });

        ImageView WhatsappBtn = (ImageView) convertView.findViewById(R.id.whatsappImage);
        WhatsappBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String package_name = "com.whatsapp";
                boolean isWhatsAppInstalled = mContext.getPackageManager().getLaunchIntentForPackage(package_name) != null;
                if (isWhatsAppInstalled) {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
                    intent.setType("text/plain");
                    intent.setPackage(package_name);
                    mContext.startActivity(intent);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=com.whatsapp"));
                    mContext.startActivity(i);
                }
            }
        });
    /* --- Awesome btn ---
                 */
        ImageView AwesomeBtn = (ImageView) convertView.findViewById(R.id.awesomeImage);
        AwesomeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String package_name = "social.awesome";
                boolean isAwesomeAppInstalled = mContext.getPackageManager().getLaunchIntentForPackage(package_name) != null;
                if (isAwesomeAppInstalled) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
                    intent.setType("text/plain");
                    intent.setPackage(package_name);
                    mContext.startActivity(intent);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The store URI is built from package_name, so the package string lives in one
                    // place here.
                    i.setData(Uri.parse("market://details?id="+package_name));
                    mContext.startActivity(i);
                }
            }
        });

        // Setup is skipped when the flag is off, so a recycled row keeps whatever this block set
        // earlier.
        if (showFavoriteBtn) {
            ImageView FavBtn = (ImageView) convertView.findViewById(R.id.favoriteImage);
            FavBtn.setBackgroundResource(favoriteIcon);
            FavBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddFavoriteActivity.class);
                    // The row text goes to AddFavoriteActivity under the extra key "Message".
                    intent.putExtra("Message", listItems.get(position));
                    mContext.startActivity(intent);
                }
            });
        }

        ImageView copyBtn = (ImageView) convertView.findViewById(R.id.copyImage);
        copyBtn.setBackgroundResource(copyIcon);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text goes on the clipboard as plain text, with the fixed label "label".
                ClipData clip = ClipData.newPlainText("label", listItems.get(position));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext.getApplicationContext(), "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView shareBtn = (ImageView) convertView.findViewById(R.id.shareImage);
        shareBtn.setBackgroundResource(shareIcon);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No package is set, so the system chooses the handler for plain-text ACTION_SEND.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
                sendIntent.setType("text/plain");
                mContext.startActivity(sendIntent);
            }
        });

        // The background alternates by index: rows 0 and 2 get the even selector, and row 1 gets
        // the odd one.
        if (0 == position % 2) {
            convertView.setBackgroundResource(R.drawable.listview_selector_even);
        } else convertView.setBackgroundResource(R.drawable.listview_selector_odd);

        if (convertView != null) {
            // clearAnimation stops any animation still running on a recycled row, so the slide-in
            // restarts every time a row is bound.
            convertView.clearAnimation();
            convertView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.abc_slide_in_bottom));
        }
        return convertView;
    }
}
