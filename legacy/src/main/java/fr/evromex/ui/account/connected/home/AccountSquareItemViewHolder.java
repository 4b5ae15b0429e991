/*
 * Displays one account square: a label with an optional usage count, a tinted icon, a notification
 * badge, and an enabled state that depends on whether the item has a target activity. creator and
 * getLayout are handed to the adapter, which inflates the layout and builds one holder per view.
 * bind then fills that holder for each item it is given.
 */
package fr.evromex.ui.account.connected.home;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.account.connected.home.model.AccountSquareItem;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;
import fr.evromex.utils.PJDrawableUtils;

public class AccountSquareItemViewHolder extends RecyclerViewAdapter.ViewHolder<AccountSquareItem> {

	@BindView(R.id.item_icon)
	ImageView mItemIconView;

	@BindView(R.id.item_label)
	TextView mLabelView;

	@BindView(R.id.notification)
	TextView mNotificationView;

	AccountSquareItemViewHolder(@NonNull View view) {
		super(view);
		// Fills the three view fields through the matching binding class; this must happen before
		// bind reads them.
		ButterKnife.bind(this,view);
	}

	@NonNull
	public static ViewHolderCreator<AccountSquareItem> creator(){
		return new ViewHolderCreator<AccountSquareItem>() {
			@Override
			public RecyclerViewAdapter.ViewHolder<AccountSquareItem> create(@NonNull View view) {
				return new AccountSquareItemViewHolder(view);
			}
		};
	}

	@LayoutRes
	public static int getLayout(){
		return R.layout.account_connected_entry_points_item;
	}

	@Override
	public void bind(AccountSquareItem item) {
		super.bind(item);
		bindLabel(item);
		bindIcon(item);
		bindNotification(item);
		bindEnabled(item);
	}

	private void bindLabel(@NonNull AccountSquareItem item){
		String label = mLabelView.getContext().getString(item.getLabelId());
		if(item.hasUsages()){
			// Example: a label "Reviews" with a usage count of 4 is shown as "Reviews 4".
			label = label + " " + String.valueOf(item.getUsageCount());
		}
		mLabelView.setText(label);
	}

	private void bindIcon(@NonNull AccountSquareItem item){
		Drawable drawable = PJDrawableUtils.getTintedListDrawable(mItemIconView.getContext(),
				item.getImageId(),R.color.color_grey1_disabled_grey2);
		mItemIconView.setImageDrawable(drawable);
	}

	private void bindNotification(@NonNull AccountSquareItem item){
		int notificationCount = item.getNotificationCount();
		// A count of zero or less clears the badge text instead of showing 0; the view itself is
		// left visible.
		mNotificationView.setText(notificationCount > 0 ? String.valueOf(notificationCount) : "");
	}

	private void bindEnabled(@NonNull AccountSquareItem item){
		// Items with no activity class are shown disabled, which matches AccountHomeActivity
		// ignoring taps on them.
		itemView.setEnabled(item.getActivityClass() != null);
	}

}
