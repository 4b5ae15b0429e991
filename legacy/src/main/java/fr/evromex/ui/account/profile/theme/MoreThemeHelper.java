package fr.evromex.ui.account.profile.theme;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

/**
 * Helper to display the second level of theme, aka. theme inherits for a profile.
 * For now, it handle the theme of the account.
 *
 * Note : activity must declare a {@code ViewGroup} of id {@link R.id#account_content} as parent of its 'real' layout view.
 */
@Deprecated
public class MoreThemeHelper {

	private Activity activity;
	private TextView legendView;
	
	public MoreThemeHelper(@NonNull Activity activity) {
		this.activity = activity;
	}

	/**
	 * Inflates the given layout into the account content container and binds the legend view.
	 */
	public void handleContentView(@LayoutRes int layoutId) {
		//inflate the layout into the account container
		View view = activity.findViewById(R.id.account_content);
		// A missing or non-ViewGroup container is skipped silently, so the layout is simply not
		// inflated.
		if (view instanceof ViewGroup) {
			View.inflate(activity, layoutId, (ViewGroup)view);
		}
		// Looked up after inflation so a legend declared in the inflated layout is found; stays
		// null when absent.
		legendView = (TextView) activity.findViewById(R.id.account_legend);
	}

	public void setLegend(@NonNull String legend) {
		// Null until handleContentView ran and found the legend; calling earlier is a no-op.
		if(this.legendView != null) {
			this.legendView.setText(legend);
		}
	}
}
