/*
 * Shows "where" disambiguation choices as an expandable list, with the keys of a LinkedHashMap as
 * groups in insertion order and PJWhereDisambiguation entries as their children. setData stores
 * the map, and each count and view method turns a group position into a key through getGroupKey
 * before it reads that key's list. Group rows show the key text. Child rows show the entry's name,
 * styled together with its extra detail when there is any, and carry the entry as the view's tag.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJWhereDisambiguation;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WhereAmbiguityAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Read on every count and view request, so setData must have run before the list first asks
     * for its group count.
     */
    public LinkedHashMap<String, ArrayList<PJWhereDisambiguation>> whereDisambiguationLists;

    public WhereAmbiguityAdapter(Context context) {
        this.context = context;
    }

    public void setData(LinkedHashMap<String, ArrayList<PJWhereDisambiguation>> whereDisambiguationLists) {
        this.whereDisambiguationLists = whereDisambiguationLists;
    }

    public PJWhereDisambiguation getChild(int groupPosition, int childPosition) {
        ArrayList<PJWhereDisambiguation> list = this.getGroup(groupPosition);
        return list.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public int getChildrenCount(int groupPosition) {
        ArrayList<PJWhereDisambiguation> list = this.getGroup(groupPosition);
        return list.size();
    }

    public ArrayList<PJWhereDisambiguation> getGroup(int groupPosition) {
        return whereDisambiguationLists.get(getGroupKey(groupPosition));
    }

    private String getGroupKey(int groupPosition) {
        // Keys come back in insertion order; the cast holds because the map's keys are Strings,
        // and a position at or past the key count yields null.
        return whereDisambiguationLists.keySet().size() > groupPosition ? (String) whereDisambiguationLists.keySet().toArray()[groupPosition] : null;
    }

    public int getGroupCount() {
        return whereDisambiguationLists.keySet().size();
    }

    public long getGroupId(int groupPosition) {
        return 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.ambiguity_where_group_item, null);
        }
        // The root of the group layout must be a TextView, or this cast throws.
        TextView tv = (TextView) convertView;
        tv.setText(this.getGroupKey(groupPosition));
        tv.setTypeface(FontUtils.REGULAR);
        return convertView;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.ambiguity_where_item, null);
        }
        TextView tv = (TextView) convertView;

        final PJWhereDisambiguation oneWhere = this.getChild(groupPosition, childPosition);
        String val = oneWhere.getName();
        String more = oneWhere.getMore(false);
        // With an empty or null detail the row shows only the name, in bold; otherwise the name
        // and the detail share one styled string on two lines.
        if (!TextUtils.isEmpty(more)) {
            tv.setTypeface(FontUtils.REGULAR);

            // For example, name "Paris" (5 chars) and detail "75001" give an 11-char string: the
            // spans from 5 to 11 cover the newline and the detail, and the span from 0 to 5 covers
            // the name.
            String fullString = val + "\n" + more;
            SpannableString ss = new SpannableString(fullString);
            // The detail part is drawn in grey_1 and scaled by the factor on the next line.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_1)), val.length(), fullString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.88235295f), val.length(), fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the name is made bold here, since the whole view's typeface was set to regular
            // above.
            ss.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, val.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(ss);
        } else {
            tv.setTypeface(FontUtils.BOLD);
            tv.setText(val);
        }
        
        // The entry is attached as the row's tag, so code handling that row can get it back with
        // getTag.
        tv.setTag(oneWhere);
        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
