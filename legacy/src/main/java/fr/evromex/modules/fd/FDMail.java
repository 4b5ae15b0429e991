/*
 * Renders a place's e-mail addresses as an expandable list item: the shared expandable-list logic
 * asks getData for the addresses and getContentView for one row per address, showing the first
 * address and holding the rest behind the expand button. Tapping a row first records a statistic,
 * then opens a mail composer addressed to that row's address.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.MailUtils;

import java.util.ArrayList;

public class FDMail extends FDMiddleExpandItem<String> {

	/**
	 * Number of addresses always visible; with three addresses, one shows at once and two appear
	 * after expanding.
	 */
	private static final int MAIL_HEADER_COUNT = 1;

	public FDMail(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	@Override
	protected View getContentView(Context context, final String mail) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.fd_module_middle_expand_item_texview, null);
		textView.setSingleLine();
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setTypeface(FontUtils.REGULAR);
		textView.setText(mail);
		// Records the tap statistic first, then hands the row's address to MailUtils with the two
		// remaining arguments null.
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMailStat();
				MailUtils.sendMail(mFDModule.getActivity(), mail, null, null);
			}
		});
		return textView;
	}

	/**
	 * Fills the shared stat context (bloc, place and current search from the module, then the FD
	 * subchapter, group page and info page values) before sendStat sends the e-mail click tag.
	 */
	private void sendMailStat() {
		Context context = PJApplication.getApplication();

		PJStatHelper.updateCommonStatContextValues(context, mFDModule.pjBloc, mFDModule.pjPlace, mFDModule.dataManager.getCurrentSearch());
		PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
		PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
		PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.INFOS);

		PJStatHelper.sendStat(context.getString(R.string.email_c));
	}

	/**
	 * True when the place has at least one address; the mails list must be non-null.
	 */
	protected static boolean canBeInflated(PJPlace pjPlace) {
		return !pjPlace.mails.isEmpty();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.MAIL;
	}

	@Override
	protected ArrayList<String> getData() {
		return mPJPlace.mails;
	}

	@Override
	protected int getHeaderCount() {
		return MAIL_HEADER_COUNT;
	}

	@Override
	protected int getLabelResId() {
		return R.string.fd_module_mail;
	}

	@Override
	public void clear() {

	}

}
