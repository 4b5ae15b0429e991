/*
 * Shows each cursor row as a list item: newView inflates the row layout, and bindView fills its
 * number and count text views from the cursor's current row.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.utils.FontUtils;

public class UnknownCallAdapter extends CursorAdapter
{
    public UnknownCallAdapter(Context context, Cursor cursor)
    {
        super(context, cursor);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor)
    {
        TextView number = (TextView) view.findViewById(R.id.unknown_call_number);
        number.setTypeface(FontUtils.REGULAR);
        TextView count = (TextView) view.findViewById(R.id.unknown_call_count);
        count.setTypeface(FontUtils.REGULAR);

        // The cursor must carry columns named number and count, looked up by name on every bind.
        number.setText(cursor.getString(cursor.getColumnIndex("number")));
        int countInt = cursor.getInt(cursor.getColumnIndex("count"));
        // A count of 1 or less leaves the field blank; a count of 3 shows as "(3)".
        count.setText(countInt > 1 ? "(" + Integer.toString(countInt) + ")" : "");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        View newView = LayoutInflater.from(context).inflate(R.layout.unknown_call_item, null);

        return newView;
    }
}
