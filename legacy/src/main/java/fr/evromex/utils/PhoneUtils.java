/*
 * Builds dialog builders that let the user pick a phone number to call. When the two lists hold
 * exactly one number between them, the single-phone overload uses the factory-made phone view as
 * the whole content. Otherwise mobiles and then landlines are merged into one ListView fed by
 * FDTelPopupAdapter. In both layouts a tap on a phone view goes to the listener's onPhoneClick,
 * and a tap on its phone_cost_link child goes to onUrlClick with that phone's urlT.
 * isDeviceCanMakeCall is filled only by init, so it reads false until init has run.
 */
package fr.evromex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.fd.PjPhoneViewFactory;

import java.util.ArrayList;

public class PhoneUtils {


	private final static String phoneTag="TC11";
	public static boolean isDeviceCanMakeCall;

	protected static void init(Context context) {
		// Cached once so callers can read a static flag instead of asking PJUtils on every use.
		isDeviceCanMakeCall = PJUtils.isDialAvailable(context);
	}


	/**
	 * Both lists must be non-null because their sizes pick the layout. For example, 1 mobile and 0
	 * phones gives the single-phone dialog, 1 and 1 gives a two-row list with the mobile first,
	 * and 0 and 0 falls through to an empty list.
	 */
	public static PJDialog.Builder createTelephonePopUp(final Context context, final ArrayList<PJPhone> mobiles, final ArrayList<PJPhone> phones, final OnPhoneItemClickListener listener) {


		PJDialog.Builder builder = null;
		if (mobiles.size() == 1 && phones.size() == 0) {

			builder = createTelephonePopUp(context, mobiles.get(0), listener);
		}
		else if (mobiles.size() == 0 && phones.size() == 1) {

			builder = createTelephonePopUp(context, phones.get(0), listener);
		}
		else {
			ListView contentView = new ListView(context);

			Resources res = context.getResources();
			// The divider drawable is taken from a color resource, so each divider is a plain grey
			// band of the given height.
			contentView.setDivider(ContextCompat.getDrawable(context, R.color.grey_3));
			contentView.setDividerHeight(res.getDimensionPixelSize(R.dimen.listview_divider_height));
			contentView.setPadding(0, 0, 0, res.getDimensionPixelOffset(R.dimen.dialog_padding_top_bottom_small));
			// With clipping off, rows can scroll through the bottom padding instead of being cut
			// off above it.
			contentView.setClipToPadding(false);
			contentView.setFooterDividersEnabled(false);
			contentView.setOverscrollFooter(ContextCompat.getDrawable(context, R.color.transparent));


			// Mobiles are added before landlines, so they always appear at the top of the list.
			final ArrayList<PJPhone> phoneList = new ArrayList<>();
			phoneList.addAll(mobiles);
			phoneList.addAll(phones);
			FDTelPopupAdapter adapter = new FDTelPopupAdapter(context);
			contentView.setAdapter(adapter);
			// The data is set after the adapter is attached, so notifyDataSetChanged is needed for
			// the ListView to read the new count.
			adapter.setData(phoneList, listener);
			adapter.notifyDataSetChanged();

			builder = PJDialog.createPJDialogBuilder(context, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
			builder.setTitle(R.string.fd_popup_tel_title_more_phones).setContentView(contentView).setCancelable(true);
		}

		return builder;


	}

	/**
	 * Wraps one phone view in a dialog. The listener must be non-null because both click handlers
	 * call it without a check.
	 */
	public static PJDialog.Builder createTelephonePopUp(final Context context, final PJPhone phone, final OnPhoneItemClickListener listener) {

		View contentView = PjPhoneViewFactory.getPhoneView(context, phone, true);
		final View phoneItem = contentView.findViewById(R.id.phone_cost_link);
		if (contentView != null) {
			contentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onPhoneClick(phone);
				}
			});
		}

		if (phoneItem != null) {
			phoneItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onUrlClick(phone.urlT);
				}
			});
		}


		PJDialog.Builder builder = PJDialog.createPJDialogBuilder(context, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
		// Phones with a special cost get the special-price title. All others get the plain call
		// title.
		builder.setTitle(phone.hasSpecialCost() ? R.string.fd_popup_tel_title_special_price : R.string.fd_popup_tel_title_call).setContentView(contentView).setCancelable(true);

		return builder;


	}

	/**
	 * Backs the multi-number list. Each row is a full phone view with the same two click targets
	 * as the single-phone dialog.
	 */
	public final static class FDTelPopupAdapter extends BaseAdapter {

		/**
		 * Owned copy of the rows. setData clears it and copies the caller's list in, so later
		 * edits to that list do not change the rows.
		 */
		private ArrayList<PJPhone> phones = new ArrayList<>();
		private LayoutInflater inflater;
		private OnPhoneItemClickListener listener;

		protected FDTelPopupAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		/**
		 * Shortcut that shows every phone stored on a place.
		 */
		protected void setData(PJPlace place, OnPhoneItemClickListener listener) {
			setData(place.phones, listener);
		}

		protected void setData(final ArrayList<PJPhone> phoneList, OnPhoneItemClickListener listener) {
			phones.clear();

			phones.addAll(phoneList);

			this.listener = listener;
		}

		@Override
		public int getCount() {
			return phones.size();
		}

		@Override
		public PJPhone getItem(int position) {
			return phones.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are plain positions, so they are stable only while the list is unchanged.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final PJPhone phone = getItem(position);
			// A new view is built for each call from the application context, and convertView is
			// not used.
			View contentView = PjPhoneViewFactory.getPhoneView(PJApplication.getApplication(), phone, true);

			if (listener != null) {
				contentView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onPhoneClick(phone);
					}
				});

				final View phoneItem = contentView.findViewById(R.id.phone_cost_link);
				if (phoneItem != null) {
					phoneItem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listener.onUrlClick(phone.urlT);
						}
					});
				}
			}
			else {
				// Without a listener any click handler is cleared, so rows do not react to taps.
				contentView.setOnClickListener(null);
			}

			return contentView;
		}
	}

	/**
	 * Caches the phone_number TextView and applies the regular font, so the view passed in must
	 * contain that id.
	 */
	public final static class PhoneItemHolder {
		protected TextView phoneNum;

		protected PhoneItemHolder(View v) {
			phoneNum = (TextView) v.findViewById(R.id.phone_number);
			phoneNum.setTypeface(FontUtils.REGULAR);
		}
	}

	public interface OnPhoneItemClickListener {
		void onPhoneClick(PJPhone phone);

		void onUrlClick(String url);
	}

}
