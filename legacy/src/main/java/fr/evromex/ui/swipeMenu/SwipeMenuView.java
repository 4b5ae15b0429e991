package fr.evromex.ui.swipeMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

/**
 * One side's menu of a swiped result: a row of actions, each an icon over its label (the left side's icons
 * alone, their label kept as description). A tap hands the menu and the action's id to the listener.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

	public interface OnSwipeItemClickListener {
		void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
	}

	private final SwipeMenu menu;
	private OnSwipeItemClickListener onItemClickListener;
	private int position;

	public SwipeMenuView(Context context, SwipeMenu menu) {
		super(context);
		this.menu = menu;
		setOrientation(HORIZONTAL);
		setBackgroundColor(getResources().getColor(R.color.swipe_menu_background));
	}

	public SwipeMenu getMenu() {
		return menu;
	}

	/**
	 * Adds an action; with a hidden label only its icon shows.
	 */
	public TextView addItem(int id, String title, int iconResId, boolean hiddenLabel) {
		TextView item = new TextView(getContext());
		item.setId(id);
		item.setGravity(Gravity.CENTER);
		item.setTextColor(Color.WHITE);
		item.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
		if (hiddenLabel) {
			item.setContentDescription(title);
		} else {
			item.setText(title);
		}
		item.setOnClickListener(this);
		addView(item, new LayoutParams(getResources().getDimensionPixelSize(R.dimen.swipe_menu_item_width), ViewGroup.LayoutParams.MATCH_PARENT));
		return item;
	}

	public void setOnSwipeItemClickListener(OnSwipeItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(this, menu, v.getId());
		}
	}
}
