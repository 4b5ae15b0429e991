/*
 * Applies wizard chrome to an activity whose layout is already set. On creation it looks up the
 * toolbar, app bar, toolbar image and bottom navigation bar by id, and each public method forwards
 * to those views through the inner WizardViewHolder. The toolbar_layout id may be a
 * PJCollapsingToolbarLayout or a plain TextView, and the title and style setters adapt to
 * whichever was found. Because the lookups happen once in the constructor, create must be called
 * after setContentView.
 */
package fr.evromex.ui.wizard;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ui.shared.views.PJCollapsingToolbarLayout;

public class WizardDecorator {
	
	private WizardViewHolder viewHolder;

	private WizardDecorator(@NonNull Activity activity) {
		viewHolder = new WizardViewHolder(activity);
	}
	
	public static WizardDecorator create(@NonNull Activity activity) {
		return new WizardDecorator(activity);
	}
	
	public void setLegend(String legend) {
		viewHolder.setLegend(legend);
	}
	
	public void setImage(@DrawableRes int imageResId) {
		viewHolder.setImage(imageResId);
	}
	
	public void setToolbarStyles(@StyleRes int collapsedStyleId, @StyleRes int expandedStyleId) {
		viewHolder.setToolbarStyles(collapsedStyleId, expandedStyleId);
	}
	
	public void setNavigationBarStepCount(int stepCount) {
		viewHolder.setNavigationStepCount(stepCount);
	}
	
	public void onDestroy() {
		viewHolder.onDestroy();
	}

	public void setNavigationListener(WizardBottomNavigation.NavigationListener listener) {
		viewHolder.setNavigationListener(listener);
	}

	public void changeNavigationPosition(int position) {
		viewHolder.changeNavigationPosition(position);
	}

	public void setNavigationBarContentVisibility(boolean isVisible) {
		viewHolder.setNavigationContentVisibility(isVisible);
	}

	public void expandToolbar(boolean isExpanded) {
		viewHolder.expandToolbar(isExpanded);
	}

	public void setNavigationNextAvailable(boolean isEnabled) {
		viewHolder.setNextEnabled(isEnabled);
	}

	static class WizardViewHolder {

		private PJCollapsingToolbarLayout collapsingToolbar;
		private TextView titleView;
		private AppBarLayout appBarLayout;
		private ImageView toolbarImage;
		private WizardBottomNavigation navigationBar;

		/**
		 * Views missing from the layout stay null. At most one of collapsingToolbar and titleView
		 * is set, and both stay null if the view is of neither type.
		 */
		WizardViewHolder(Activity activity) {
			View view = activity.findViewById(R.id.toolbar_layout);
			if (view instanceof PJCollapsingToolbarLayout) {
				collapsingToolbar = (PJCollapsingToolbarLayout) view;
			} else if (view instanceof TextView) {
				titleView = (TextView) view;
			}
			appBarLayout = (AppBarLayout) activity.findViewById(R.id.app_bar);
			toolbarImage = (ImageView) activity.findViewById(R.id.toolbar_image);
			navigationBar = (WizardBottomNavigation) activity.findViewById(R.id.wizard_navigation_bar);
		}

		/**
		 * The legend becomes both the title and the content description. If neither toolbar form
		 * was found, nothing happens.
		 */
		void setLegend(String legend) {
			if (collapsingToolbar != null) {
				collapsingToolbar.setTitle(legend);
				collapsingToolbar.setContentDescription(legend);
			} else if (titleView != null) {
				titleView.setText(legend);
				titleView.setContentDescription(legend);
			}
		}
		void setImage(@DrawableRes int imageResId) {
			// There is no null check here, so the layout must contain toolbar_image.
			toolbarImage.setImageResource(imageResId);
		}

		private void setToolbarStyles(@StyleRes int collapsedStyleId, @StyleRes int expandedStyleId) {
			// Styles apply only to the collapsing toolbar. A plain TextView title ignores them.
			if (collapsingToolbar != null) {
				collapsingToolbar.setStyle(collapsedStyleId, expandedStyleId);
			}
		}
		
		/**
		 * This method and the navigation methods below use navigationBar without null checks, so
		 * the layout must contain wizard_navigation_bar.
		 */
		private void setNavigationListener(WizardBottomNavigation.NavigationListener listener) {
			navigationBar.setNavigationListener(listener);
		}
		
		private void setNavigationStepCount(int stepCount) {
			navigationBar.setStepCount(stepCount);
		}
		
		public void onDestroy() {
			navigationBar.onDestroy();
		}
		
		private void changeNavigationPosition(int newPosition) {
			navigationBar.updatePosition(newPosition);
		}
		
		private void setNavigationContentVisibility(boolean isVisible) {
			// GONE frees the bar's space, unlike INVISIBLE. Showing the bar again plays its enter
			// animation.
			navigationBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}

		private void expandToolbar(boolean isExpanded) {
			if (appBarLayout != null) {
				// The target is always expanded, and isExpanded only chooses whether to animate.
				// So false still expands the toolbar, just without animation.
				appBarLayout.setExpanded(true, isExpanded);
			}
		}

		/**
		 * @param enabled set next enabled in the bottom navigation bar
		 */
		public void setNextEnabled(boolean enabled) {
			navigationBar.setNextEnabled(enabled);
		}
	}

}
