/*
 * Shows "what" disambiguation choices as an expandable list: each group is a key of a
 * LinkedHashMap, and its children are the PJWhatDisambiguation entries in that key's list.
 * getGroup, getChildrenCount and both view methods turn a group position into a key through
 * getGroupKey, which follows the map's insertion order. setData must run before the list asks for
 * counts, because the map field starts null. The checked flag on each item drives both row levels:
 * a child row shows its own flag, and a group row shows as checked only when every child in it is
 * checked.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJWhatDisambiguation;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * gere l'affichage du module de desybiguation "what"
 */
public class WhatAmbiguityAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The map is read afresh on every count and view request, so changed checked flags appear on
     * the next redraw without calling setData again.
     */
    public LinkedHashMap<String, ArrayList<PJWhatDisambiguation>> whatDisambiguationLists;

    public WhatAmbiguityAdapter(Context context) {
        this.context = context;
    }

    public void setData(LinkedHashMap<String, ArrayList<PJWhatDisambiguation>> whatDisambiguationLists) {
        this.whatDisambiguationLists = whatDisambiguationLists;
    }

    public PJWhatDisambiguation getChild(int groupPosition, int childPosition) {
        ArrayList<PJWhatDisambiguation> list = this.getGroup(groupPosition);
        return list.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Every child and group id is zero and hasStableIds returns false, so rows are never told
        // apart by id.
        return 0;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.ambiguity_what_item, parent, false);
        }
        PJWhatDisambiguation whatDisambiguation = this.getChild(groupPosition, childPosition);

        final ImageView imageView = (ImageView) convertView.findViewById(R.id.ambiguity_what_checkMark);
        // The same checked flag picks both this check mark and the row background set further
        // down.
        imageView.setImageResource(whatDisambiguation.checked ? R.drawable.checkmark_selected : R.drawable.checkmark_enabled);

        final TextView label = (TextView) convertView.findViewById(R.id.ambiguity_what_label);
        label.setTypeface(FontUtils.BOLD);
        label.setText(whatDisambiguation.name);

        final TextView reponse = (TextView) convertView.findViewById(R.id.ambiguity_what_total_reponse);
        // The item's count goes in as the format argument of the string resource.
        reponse.setText(context.getString(R.string.ambiguity_what_nb_responses, whatDisambiguation.count));
        reponse.setTypeface(FontUtils.REGULAR);
        
	    convertView.setBackgroundResource(whatDisambiguation.checked ? R.drawable.bg_blue4_hover_blue1_separator_bottom_grey3 : R.drawable.bg_white_hover_blue1_separator_bottom_grey3);

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        ArrayList<PJWhatDisambiguation> list = this.getGroup(groupPosition);
        return list.size();
    }

    public ArrayList<PJWhatDisambiguation> getGroup(int groupPosition) {
        return whatDisambiguationLists.get(getGroupKey(groupPosition));
    }

    public int getGroupCount() {
        return whatDisambiguationLists.keySet().size();
    }

    public long getGroupId(int groupPosition) {
        return 0;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.ambiguity_what_group_item, parent, false);
        }

        // Starts true, so a group with no children also shows as checked.
        boolean allChecked = true;
        final ArrayList<PJWhatDisambiguation> list = this.getGroup(groupPosition);
        for (PJWhatDisambiguation whatDisambiguation : list) {
            if (!whatDisambiguation.checked) {
                allChecked = false;
                break;
            }
        }
        // The root of the group layout must be a CheckedTextView, or this cast throws.
        CheckedTextView ctv = (CheckedTextView) convertView;
        ctv.setChecked(allChecked);
        ctv.setTypeface(FontUtils.REGULAR);
        ctv.setText((String) getGroupKey(groupPosition));
        return convertView;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private Object getGroupKey(int groupPosition) {
        // Copies the key set to an array on each call and indexes it in insertion order, so keys
        // "A" then "B" give "B" for position 1; a position at or past the key count yields null.
        return this.whatDisambiguationLists.keySet().size() > groupPosition ? this.whatDisambiguationLists.keySet().toArray()[groupPosition] : null;
    }
}
