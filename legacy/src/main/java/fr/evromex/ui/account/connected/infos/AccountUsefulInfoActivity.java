/*
 * Screen showing two explanatory sentences, each with an embedded tappable link to the account
 * management URL. onCreate inflates the layout, binds the two text views and fills them through
 * setTextWithLink. onResume records a view statistic each time the screen comes to the front,
 * tagged with the last known location.
 */
package fr.evromex.ui.account.connected.infos;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.UiUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.span.LinkTouchMovementMethod;

public class AccountUsefulInfoActivity extends PJBaseActivity {

    @BindView(R.id.delete_review_text)
    TextView mDeleteReviewView;

    @BindView(R.id.update_user_info_text)
    TextView mUpdateUserInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_connected_useful_information_activity);

        // Must follow setContentView, because binding looks the text views up in the inflated
        // layout; setInfoLinks relies on both being bound.
        ButterKnife.bind(this);

        setInfoLinks();
    }

    private void setInfoLinks() {
        AccountManager accountManager = ServiceLocator.create().findAccountManager();
        String updateLinkText = getString(R.string.account_details_update_info_link);
        String updateLink = accountManager.getAccountManagementUrl();
        // The link text is formatted into the sentence, so the label passed on contains the exact
        // substring the link builder is given. Both sentences link to the same account management
        // URL.
        String updateInfo = getString(R.string.account_details_update_info_text, updateLinkText);
        setTextWithLink(mUpdateUserInfoView, updateInfo, updateLinkText, updateLink);

        String deleteReviewLinkText = getString(R.string.account_details_delete_review_link);
        String deleteReviewLink = accountManager.getAccountManagementUrl();
        String deleteReviewInfo = getString(R.string.account_details_delete_review_text, deleteReviewLinkText);
        setTextWithLink(mDeleteReviewView, deleteReviewInfo, deleteReviewLinkText, deleteReviewLink);
    }

    /**
     * Wraps the single link text and URL in one-element arrays because the builder takes parallel
     * arrays; entry 0 of each array pairs the text with its URL.
     */
    private void setTextWithLink(@NonNull TextView textView, @NonNull String label, @NonNull String link, @NonNull String url) {
        String[] linkTextArray = new String[1];
        linkTextArray[0] = link;
        String[] linkUrlArray = new String[1];
        linkUrlArray[0] = url;

        UiUtils.TextLinkBuilder textLinkBuilder = new UiUtils.TextLinkBuilder(this, label);
        textLinkBuilder.setLinkTextArray(linkTextArray).setUrlArray(linkUrlArray);
        // Without a link-aware movement method the spans in the built text would not react to
        // taps.
        textView.setMovementMethod(new LinkTouchMovementMethod());
        textView.setText(textLinkBuilder.build());
    }

    @Override
    protected void onResume() {
        super.onResume();

        sendViewStat(this, R.string.account_useful_infos_d);
    }

    /**
     * Stores the last known position as stat context before sending, so the location is already
     * set when the stat goes out; this runs on every resume, not only the first.
     */
    private void sendViewStat(@NonNull Context context, @StringRes int stringId) {
        PJStatHelper.setContextValueForLocation(context, LocationUtils.getInstance(context).getLastKnownPosition());
        PJStatHelper.sendStat(context.getString(stringId));
    }
}
