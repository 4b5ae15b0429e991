package fr.evromex.ui.health.holders;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.evromex.models.health.PjHealthSummary;
import fr.evromex.models.health.PjHealthSummaryList;

/**
 * Last health step: the summary of the appointment ("label : value" lines).
 */
public class SummaryHealthViewHolder extends HealthStateViewHolder {

	private final LinearLayout itemsLayout;

	public SummaryHealthViewHolder(@NonNull View view) {
		super(view);
		itemsLayout = new LinearLayout(view.getContext());
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		root.addView(itemsLayout);
	}

	public void populateItems(@NonNull Activity activity, @Nullable PjHealthSummaryList summaryList) {
		itemsLayout.removeAllViews();
		if (summaryList == null) {
			return;
		}
		for (PjHealthSummary summary : summaryList) {
			TextView line = new TextView(activity);
			line.setText(summary.getLabel() + " : " + summary.getValue());
			itemsLayout.addView(line);
		}
	}
}
