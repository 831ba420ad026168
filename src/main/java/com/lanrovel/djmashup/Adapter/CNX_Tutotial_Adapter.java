/*
 * Fills a list with one row per tutorial entry, showing its level text and sizing the row's parts
 * through CNX_Help.setSize. Tapping a row packs that entry's button, sequence and duration
 * strings, its index, and the asset-or-path choice into an Intent for CNX_TutorialActivity, then
 * finishes the hosting activity. The adapter keeps the caller's list reference, so rows reflect
 * that same list.
 */
package com.lanrovel.djmashup.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovel.djmashup.CNX_Help;
import com.lanrovel.djmashup.CNX_TutorialActivity;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.utils.CNX_TutorialDetails;

import java.util.ArrayList;

public class CNX_Tutotial_Adapter extends BaseAdapter {
    public Activity activity;
    ArrayList<CNX_TutorialDetails> data = new ArrayList<>();
    /**
     * Static and reassigned by every constructor call, so all adapter instances share the most
     * recently created inflater.
     */
    private static LayoutInflater inflater = null;
    int progress;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String path;
    boolean fromAsset;

    public CNX_Tutotial_Adapter(Activity activity, ArrayList<CNX_TutorialDetails> tutorialData, boolean fromAsset, String path) {
        this.activity = activity;
        this.data = tutorialData;
        this.fromAsset = fromAsset;
        this.path = path;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pref = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Read once at construction from "MyPref", with 0 when nothing is stored.
        progress = pref.getInt("progress", 0);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the CNX_TutorialDetails entry, so callers must look the entry up
        // in data themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is reused as is and only a missing one is inflated, so the sizing and
        // text below must run on every bind.
        if (vi == null) {
            vi = inflater.inflate(R.layout.cnx_adapter_tutorial, null);

        }
        LinearLayout mainlayout = vi.findViewById(R.id.MainLayout);
        CNX_Help.setSize(mainlayout, 1052, 310, true);
        ImageView mainimg = vi
                .findViewById(R.id.icon_imv);
        CNX_Help.setSize(mainimg, 152, 153, true);

        ImageView lockimg = vi
                .findViewById(R.id.lock_imv);
        CNX_Help.setSize(lockimg, 152, 153, true);

        String levelName = data.get(position).getLevel();
        TextView levelTV = vi.findViewById(R.id.level_tv);
        levelTV.setText(levelName);

        // A new listener is set on each bind and captures the final position, so a recycled row
        // launches the entry it currently shows.
        mainlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String buttons = data.get(position).getButton_number();
                String duration = data.get(position).getDuration();
                String sound_sequence = data.get(position).getSound_sequence();
                Intent intent = new Intent(activity, CNX_TutorialActivity.class);
                // "level" carries the row index, not the level text shown in the row.
                intent.putExtra("level", position);
                intent.putExtra("buttons", buttons);
                intent.putExtra("sequence", sound_sequence);
                intent.putExtra("duration", duration);
                intent.putExtra("fromAsset", fromAsset);
                // "path" is only sent for non-asset tutorials, so the receiver gets null for it
                // when fromAsset is true.
                if (!fromAsset) {
                    intent.putExtra("path", path);
                }
                activity.startActivity(intent);
                // Finishing here keeps the list out of the back stack behind the tutorial screen.
                activity.finish();
            }
        });

        return vi;
    }
}
