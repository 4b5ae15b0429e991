package fr.evromex.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * A titled block whose body (a table) is folded and unfolded by a click on the title. Children
 * declared in the layout sit between the title and the body.
 */
public class ExpandableView extends LinearLayout {

	private TextView titleView;
	private TableLayout bodyView;

	public ExpandableView(Context context) {
		this(context, null);
	}

	public ExpandableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		titleView = new TextView(context);
		bodyView = new TableLayout(context);
		titleView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setExpanded(bodyView.getVisibility() != VISIBLE);
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addView(titleView, 0);
		addView(bodyView);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Built in code (not inflated): the title and body are added once.
		if (titleView.getParent() == null) {
			addView(titleView, 0);
		}
		if (bodyView.getParent() == null) {
			addView(bodyView);
		}
	}

	@NonNull
	public TextView getTitleView() {
		return titleView;
	}

	@NonNull
	public View getBodyView() {
		return bodyView;
	}

	public void setExpanded(boolean expanded) {
		bodyView.setVisibility(expanded ? VISIBLE : GONE);
	}

	public boolean isExpanded() {
		return bodyView.getVisibility() == VISIBLE;
	}
}
