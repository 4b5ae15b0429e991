/*
 * Lists the side menu entries as rows. setPanelModuleModels copies the given models into the
 * adapter's own list, keeping all of them except the history entry, which is dropped when history
 * is disabled in preferences. Each row view carries a view holder. getView clears the holder's
 * optional parts and then binds the model. The account row is filled from the user profile set by
 * setUserProfile, and the unknown-call row shows a call count. Both setters call
 * notifyDataSetChanged so the rows are redrawn.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Picasso;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.UserProfile;
import fr.evromex.models.PanelModuleModel;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PicassoRoundedTransformation;
import fr.evromex.utils.UnknownCallManager;
import fr.evromex.utils.permissions.PermissionsUtils;

import java.util.ArrayList;

/**
 * Adapter used to display application menu in PanelModule
 */
public class PanelModuleAdapter extends BaseAdapter {
	
	private Context context;
	
	/**
	 * The adapter's own copy, cleared and refilled by updateModules.
	 */
	private ArrayList<PanelModuleModel> moduleModels = new ArrayList<PanelModuleModel>();
	
	private UserProfile userProfile;
	
	/**
	 * Holder for panel module item views
	 */
	public class PanelModuleViewHolder {
		TextView label;
		ImageView leftIcon;
		ImageView rightIcon;
		ImageView facebookIcon;
		TextView countLabel;
		/**
		 * Set on every bind, so the model behind a row can be read from the holder in its tag.
		 */
		public PanelModuleModel moduleModel;
	}

	/**
	 * userProfile stays null until setUserProfile is called; bindAccountViews falls back to the
	 * model's name and icon in that case.
	 */
	public PanelModuleAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Set the user profile to display
	 * @param userProfile : User profile to display
	 */
	public void setUserProfile(UserProfile userProfile) {
		this.userProfile = userProfile;
		notifyDataSetChanged();
	}

	/**
	 * Set the module models to display
	 */
	public void setPanelModuleModels(ArrayList<PanelModuleModel> tabPanelModuleModels) {
		updateModules(tabPanelModuleModels);
		notifyDataSetChanged();
	}

	/**
	 * Update the module models in the Adapter
	 */
	private void updateModules(
			ArrayList<PanelModuleModel> tabPanelModuleModels) {
		UnknownCallManager unknownCallManager = ServiceLocator.create().findApplicationConfiguration().getUnknownCallManager();
		// Both branches keep the unknown-call entry and every other entry. The second branch only
		// drops the history entry when history is disabled, so with the feature off but history
		// on, all models are kept.
		if (unknownCallManager.isFeatureActivated() && AppPreferencesUtils.isHistoryEnabled(context, true)) {
			this.moduleModels.clear();
			this.moduleModels.addAll(tabPanelModuleModels);
		} else {
			this.moduleModels.clear();
			for (PanelModuleModel panelModel : tabPanelModuleModels) {
				if (panelModel.id == R.id.menu_item_unknown_call) {
					this.moduleModels.add(panelModel);
				} else if (panelModel.id == R.id.menu_item_historic) {
					if (AppPreferencesUtils.isHistoryEnabled(context, true)) {
						this.moduleModels.add(panelModel);
					}
				} else {
					this.moduleModels.add(panelModel);
				}
			}
		}

	}

	@Override
	public int getCount() {
		return moduleModels.size();
	}

	@Override
	public PanelModuleModel getItem(int position) {
		return moduleModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PanelModuleViewHolder holder;
		
		if (convertView == null) {
			
			// Inflate the view
			convertView = LayoutInflater.from(context).inflate(
					R.layout.panel_module_item, parent, false);
			
			// Init the view holder
			holder = new PanelModuleViewHolder();
			holder.label = (TextView) convertView.findViewById(R.id.panel_module_item_label);
			holder.facebookIcon = (ImageView) convertView.findViewById(R.id.panel_module_item_icon_facebook);
			holder.leftIcon = (ImageView) convertView.findViewById(R.id.panel_module_item_icon_left);
			holder.rightIcon = (ImageView) convertView.findViewById(R.id.panel_module_item_icon_right);
			holder.countLabel = (TextView) convertView.findViewById(R.id.panel_module_item_count_label);
			// Fonts are set once when the view is inflated; the label colour is set again on every
			// bind.
			holder.label.setTypeface(FontUtils.LIGHT);
			holder.label.setTextColor(Color.WHITE);
			holder.countLabel.setTypeface(FontUtils.REGULAR);
			convertView.setTag(holder);
		} else {
			holder = (PanelModuleViewHolder) convertView.getTag();
		}
		
		// Reset comes before bind so a recycled row loses the Facebook icon, right icon, count and
		// content description of the row it showed before.
		resetViewHolder(holder);
		bindViewHolder(holder, position);
		
		return convertView;
	}
	
	private void resetViewHolder(PanelModuleViewHolder holder) {
		
		// Hide facebookIcon
		 holder.facebookIcon.setVisibility(View.GONE);
		 
		// Remove right icon
		holder.rightIcon.setImageDrawable(null);
		holder.countLabel.setText("");
		holder.label.setContentDescription("");
	}

	private void bindViewHolder(PanelModuleViewHolder holder, int position) {
		
		PanelModuleModel moduleModel = getItem(position);
		
		holder.moduleModel = moduleModel;
		
		holder.label.setText(moduleModel.name);
		
		holder.label.setTextColor(Color.WHITE);
		
		// Use the default icon
		ImageViewHelper.setImageResource(holder.leftIcon, moduleModel.drawableResId);
		
		// Only the account and unknown-call rows get extra binding; other ids keep the name and
		// default icon.
		switch(moduleModel.id) {
			case R.id.menu_item_account_id :
				bindAccountViews(moduleModel, holder.leftIcon, holder.rightIcon, holder.facebookIcon, holder.label);
				// Set content description
				holder.label.setContentDescription(context.getString(R.string.menu_account));
				break;
			
			case R.id.menu_item_unknown_call :
				UnknownCallManager unknownCallManager = ServiceLocator.create().findApplicationConfiguration().getUnknownCallManager();
				int newUnknownCallCount = unknownCallManager.getCallCount();
				PermissionsUtils permissionsUtils = new PermissionsUtils();
				// The count is shown only with both phone and contacts permissions and the feature
				// activated; otherwise the label gets null text.
				String countText = permissionsUtils.hasReadPhonePermission() && permissionsUtils.hasReadContactsPermission()
						&& unknownCallManager.isFeatureActivated() ? Integer.toString(newUnknownCallCount) : null;
				holder.countLabel.setText(countText);
				holder.label.setTextColor(Color.WHITE);
				holder.leftIcon.setEnabled(true);
				break;
			
			default :
				break;
		}
	}
	
	/**
	 * Update account views with profile data
	 * @param moduleModel : current panel module model
	 * @param userPicture : ImageView
	 * @param gradeIcon : ImageView
	 * @param facebookIcon : ImageView
	 * @param userLabel : TextView
	 */
	private void bindAccountViews(PanelModuleModel moduleModel, ImageView userPicture, ImageView gradeIcon, 
			ImageView facebookIcon, TextView userLabel) {

		// Get user informations
		String userPictureUrl = userProfile == null ? null : userProfile.getPhotoUrl();

		// Set user avatar bitmap or default
		if (userPictureUrl == null) {
			// Without a profile or photo URL, the model's default icon is shown. Otherwise Picasso
			// loads the photo, resizes it to a square of menu_item_icon_width, center-crops and
			// rounds it, and uses the default icon as placeholder and on error.
			ImageViewHelper.setImageResource(userPicture, moduleModel.drawableResId);
		} else {
			// Update layout
			userPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Fetch and affect photo fullsize + transform
			Picasso.with(context).load(userPictureUrl).placeholder(moduleModel.drawableResId).error(moduleModel.drawableResId).resizeDimen(R.dimen.menu_item_icon_width, R.dimen.menu_item_icon_width)
					.centerCrop().transform(new PicassoRoundedTransformation()).into(userPicture);
		}
		
		// Without a profile, resource id 0 is passed for the grade icon.
		ImageViewHelper.setImageResource(gradeIcon, userProfile != null ? userProfile.getGradeIconResId() : 0);

		// The row shows the profile name, or the model name when there is no profile.
		String userLabelStr = userProfile == null ? moduleModel.name : userProfile.getName();
		userLabel.setText(userLabelStr);
		
		 // Display Facebook icon for user with Facebook account
        facebookIcon.setVisibility(userProfile != null && userProfile.isFacebookAccount() ? View.VISIBLE : View.GONE);
	}
}
