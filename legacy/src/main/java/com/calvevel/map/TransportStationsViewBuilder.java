package com.calvevel.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvevel.map.model.MultiDescription;
import com.squareup.picasso.Picasso;

/**
 * Builds the pop up view shown when a transport station of the map is tapped: the station label
 * (view R.id.transport_stations_label) and one row per line, icon and name, added to the view
 * R.id.transport_stations_lines. Without a layout id the view is built in code with both views.
 */
public class TransportStationsViewBuilder {

    private int layoutId = 0;
    private int linesMargins = 0;
    private int iconsMargins = 0;

    public TransportStationsViewBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public TransportStationsViewBuilder setLinesMargins(int linesMargins) {
        this.linesMargins = linesMargins;
        return this;
    }

    public TransportStationsViewBuilder setIconsMargins(int iconsMargins) {
        this.iconsMargins = iconsMargins;
        return this;
    }

    public View buildView(Context context, MultiDescription.Item item) {
        View view = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null, false) : createDefaultView(context);

        TextView label = (TextView) view.findViewById(R.id.transport_stations_label);
        if (label != null) {
            label.setText(item.getLabel());
        }

        ViewGroup lines = (ViewGroup) view.findViewById(R.id.transport_stations_lines);
        if (lines != null) {
            for (MultiDescription.Line line : item.getLines()) {
                lines.addView(createLineView(context, line));
            }
        }

        onViewCreated(view);
        return view;
    }

    /**
     * Called once the view is built and filled; subclasses style it here.
     */
    protected void onViewCreated(View view) {
    }

    private View createDefaultView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setId(R.id.transport_stations_label);
        root.addView(label);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.setId(R.id.transport_stations_lines);
        root.addView(lines);
        return root;
    }

    private View createLineView(Context context, MultiDescription.Line line) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = linesMargins;
        row.setLayoutParams(rowParams);

        if (line.getIcon() != null) {
            ImageView icon = new ImageView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconParams.rightMargin = iconsMargins;
            row.addView(icon, iconParams);
            Picasso.with(context).load(line.getIcon()).into(icon);
        }

        TextView name = new TextView(context);
        name.setText(line.getLabel());
        row.addView(name);
        return row;
    }
}
