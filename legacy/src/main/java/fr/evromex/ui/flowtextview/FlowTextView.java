package fr.evromex.ui.flowtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text block of a description, laid out below the logo that goes with it.
 */
public class FlowTextView extends TextView {

	public FlowTextView(Context context) {
		super(context);
	}

	public FlowTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
