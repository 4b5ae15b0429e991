/*
 * Feeds a list view with activity rows: setData swaps in the backing list, and getView reuses a
 * recycled row or inflates a new one. It then shows the activity's name with its first letter
 * capitalized and stores the activity object in the row's tag so a click handler can read it back.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evromex.R;

import fr.evromex.models.PJActivity;
import fr.evromex.ui.PJTextView;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;

public class ActivityChooserAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<PJActivity> items = new ArrayList<>();

	public ActivityChooserAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<PJActivity> items) {
		// The list is kept by reference, not copied, and no refresh is triggered here, so callers
		// must notify the view themselves.
		this.items = items;
	}

	@Override public int getCount() {
		return items.size();
	}

	@Override public PJActivity getItem(int position) {
		return items.get(position);
	}

	@Override public long getItemId(int position) {
		return position;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.create_review_activity_chooser_item, null);
		}
		// The cast requires the root of the item layout to be a PJTextView.
		PJTextView textview = (PJTextView) convertView;
		PJActivity activity = getItem(position);
		String text = PJUtils.capitalizeFirstLetter(activity.name);
		textview.setText(text);
		textview.setTag(activity);
		return convertView;
	}
}
