/*
 * Fragment showing the signed-in user's account details: alias, email, a name-and-age line, a
 * review count, an avatar and two clickable texts that open the account management URL. The
 * AccountManager is fetched in onCreate, before onViewCreated reads the user account and fills the
 * views that ButterKnife binds in onCreateView. The header switches to a photo theme when a photo
 * URL exists and falls back to the default theme if the avatar fails to load. A nested helper
 * scrolls the root ScrollView after each layout pass, registered only between onResume and
 * onPause.
 */
package fr.evromex.ui.account.connected;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.widget.ExpandableTextView;
import fr.evromex.utils.PicassoRoundedTransformation;

@Deprecated
public class DetailsModule extends AccountModule {

    /**
     * Suffix appended after the age in formatUserInfo, so an age of 30 becomes "30 ans".
     */
    public static final String LABEL_YEAR = " ans";
    // Constructor

    public static final DetailsModule newInstance() {
        final DetailsModule module = new DetailsModule();
        // Attaches an empty arguments Bundle; no values are passed in.
        module.setArguments(new Bundle());
        return module;
    }

    // Module View
    @BindView(R.id.header_foreground)
    View mHeaderForeground;

    @BindView(R.id.header_background)
    ImageView mHeaderBackground;

    @BindView(R.id.review_icon)
    ImageView mReviewIcon;

    @BindView(R.id.user_alias)
    TextView mUserAlias;

    @BindView(R.id.user_name_and_age)
    TextView mUserInfo;

    @BindView(R.id.user_email)
    TextView mUserEmail;

    @BindView(R.id.user_reviews)
    TextView mUserReviews;

    @BindView(R.id.delete_review_text)
    ExpandableTextView mDeleteReview;

    @BindView(R.id.update_user_info_text)
    ExpandableTextView mUpdateUserInfos;

    @BindView(R.id.user_avatar)
    ImageView mUserAvatar;

    /**
     * Fetched in onCreate; onViewCreated depends on it being set first.
     */
    private AccountManager accountManager;

    /**
     * Created at the end of onViewCreated and used by onResume and onPause.
     */
    private GlobalLayoutChangeListener layoutChangeListener;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountManager = ServiceLocator.create().findAccountManager();
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.account_details, container, false);
        // Assigns the @BindView fields from the inflated view; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PJStatHelper.sendStat(getString(R.string.account_detail_d));

        // The link text is both substituted into the message and passed to setClickableBody
        // alongside the URL from getAccountManagementUrl; the delete-review body below uses that
        // same URL.
        final String modifyLink = getString(R.string.account_details_update_info_link);
        final String accountPageUrl = accountManager.getAccountManagementUrl();
        final String modifyMessage = getString(R.string.account_details_update_info_text, modifyLink);
        mUpdateUserInfos.setClickableBody(modifyMessage, modifyLink, accountPageUrl);

        final String deleteLink = getString(R.string.account_details_delete_review_link);
        final String deleteReviewPageUrl = accountManager.getAccountManagementUrl();
        final String deleteMessage = getString(R.string.account_details_delete_review_text, deleteLink);
        mDeleteReview.setClickableBody(deleteMessage, deleteLink, deleteReviewPageUrl);

        // User Account
        final UserAccount userAccount = accountManager.getUserAccount();

        // With no signed-in account, every text keeps its layout default and the avatar is not
        // loaded, but the scroll helper is still created.
        if (userAccount != null) {
            // User alias
            mUserAlias.setText(userAccount.alias);

            // User Email
            mUserEmail.setText(userAccount.email);

            // User Info
            String userInfo = formatUserInfo(userAccount);
            // formatUserInfo returns an empty string when first name, last name and age are all
            // missing, and the line is then hidden.
            if (TextUtils.isEmpty(userInfo)) {
                mUserInfo.setVisibility(View.GONE);
            } else {
                mUserInfo.setText(userInfo);
            }

            // User Reviews
            final int reviews = userAccount.reviewCount;
            final String noAvis = getString(R.string.account_no_review_message);
            final String activityLevel = getResources().getQuantityString(R.plurals.numberOfReviews, reviews, reviews);
            // Zero or negative counts show the no-review message; otherwise the plural string for
            // the count is used, e.g. 3 selects the plural form with 3 substituted. Html.fromHtml
            // renders any markup these strings contain.
            final String contributionLevelText = reviews <= 0 ? noAvis : activityLevel;
            mUserReviews.setText(Html.fromHtml(contributionLevelText));


            // Customize header according to the user photo
            if (userAccount.photoUrl != null) {
                // The photo theme is applied before the image loads; onError in the callback below
                // switches back to the default theme if Picasso fails.
                applyHeaderTheme(true);
            }

            // The placeholder shows while loading and the same drawable replaces a failed image;
            // the rounded transformation applies to the loaded bitmap.
            Picasso.with(view.getContext())
                   .load(userAccount.photoUrl)
                   .placeholder(R.drawable.pict_compte_profile_vide)
                   .error(R.drawable.pict_compte_profile_vide)
                   .transform(new PicassoRoundedTransformation())
                   .into(mUserAvatar, new Callback() {
                       @Override
                       public void onSuccess() {
                       }

                       @Override
                       public void onError() {
                           applyHeaderTheme(false);
                       }
                   });
        }

        // The fragment's root view is cast to ScrollView, so account_details must have a
        // ScrollView as its root.
        layoutChangeListener = new GlobalLayoutChangeListener((ScrollView) view);
    }

    /**
     * true hides the background image and uses the profile color behind white text and a white
     * separator icon; false shows the background image under a transparent foreground, with a
     * yellow alias and grey details.
     */
    private void applyHeaderTheme(boolean throughThePhoto) {
        if (throughThePhoto) {
            final int textColor = ContextCompat.getColor(getContext(), android.R.color.white);
            final int backgroundColor = ContextCompat.getColor(getContext(), R.color.bg_account_profile);

            mHeaderBackground.setVisibility(View.GONE);
            mHeaderForeground.setBackgroundColor(backgroundColor);
            mUserAlias.setTextColor(textColor);
            mUserInfo.setTextColor(textColor);
            mUserEmail.setTextColor(textColor);
            mUserReviews.setTextColor(textColor);
            mReviewIcon.setImageResource(R.drawable.pict_compte_separation_white);
        } else {
            int colorAlias = ContextCompat.getColor(getContext(), R.color.yellow);
            int bgForeground = ContextCompat.getColor(getContext(), R.color.transparent);
            final int colorInfos = ContextCompat.getColor(getContext(), R.color.grey_2);
            mHeaderBackground.setVisibility(View.VISIBLE);
            mHeaderForeground.setBackgroundColor(bgForeground);
            mUserAlias.setTextColor(colorAlias);
            mUserInfo.setTextColor(colorInfos);
            mUserEmail.setTextColor(colorInfos);
            mUserReviews.setTextColor(colorInfos);
            mReviewIcon.setImageResource(R.drawable.pict_compte_separation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens only while resumed; onPause removes the same listener instance, so layout passes
        // while paused trigger no scroll.
        layoutChangeListener.startListening();
    }

    @Override
    public void onPause() {
        layoutChangeListener.stopListening();
        super.onPause();
    }

    /**
     * Joins first and last name with a space and appends the age after " - ", skipping each empty
     * part along with its separator. Example: first name "Anne", no last name and age 30 give
     * "Anne - 30 ans"; no names and age 30 give "30 ans"; an age of 0 or below is left out.
     */
    private String formatUserInfo(UserAccount account) {

        final String firstName = account.firstName;
        final String lastName = account.lastName;
        final int age = account.age;
        StringBuilder userInfo = new StringBuilder();

        if (!TextUtils.isEmpty(firstName)) {
            userInfo.append(firstName);
        }

        if (!TextUtils.isEmpty(lastName)) {
            if (userInfo.length() > 0) {
                userInfo.append(" ");
            }
            userInfo.append(lastName);
        }

        if (age > 0) {
            if (userInfo.length() > 0) {
                userInfo.append(" - ");
            }
            userInfo.append(age).append(LABEL_YEAR);
        }

        // trim removes leading or trailing spaces that the name values themselves carry.
        return userInfo.toString().trim();
    }


    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_HOME;
    }

    /**
     * Wraps one OnGlobalLayoutListener that, on every layout pass, waits 200 ms and then
     * smooth-scrolls the ScrollView vertically to getMaxScrollAmount(); startListening and
     * stopListening add and remove that same instance.
     */
    static class GlobalLayoutChangeListener {

        private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
        private ScrollView scrollView;

        private GlobalLayoutChangeListener(ScrollView scrollView) {
            if (scrollView != null) {
                this.scrollView = scrollView;
                globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Posting with a delay runs the scroll outside the layout callback, 200 ms
                        // later.
                        GlobalLayoutChangeListener.this.scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GlobalLayoutChangeListener.this.scrollView.smoothScrollTo(0,
                                        GlobalLayoutChangeListener.this.scrollView.getMaxScrollAmount());
                            }
                        }, 200);
                    }
                };
            }
        }

        private void startListening() {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }

        private void stopListening() {
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }
}
