/*
 * Keeps the navigation menu header showing the current user account: avatar, display name and,
 * when the layout has one, email. It reads the account from the AccountManager found through the
 * ServiceLocator and listens for account state changes. It registers as a listener in the
 * constructor and again on each attach, and unregisters on detach. Clicks on the header are passed
 * to the Delegate, and both the avatar and the name depend on the new account detail feature flag.
 */
package fr.evromex.ui.navigation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.UserAccount;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJDrawableUtils;
import fr.evromex.utils.PicassoRoundedTransformation;

public class NavigationMenuHeaderViewHolder implements View.OnAttachStateChangeListener, View.OnClickListener, AccountManager.OnUserAccountStateChangeListener {

    //==========================================================================================
    // Delegate
    //==========================================================================================

    public interface Delegate {
        void onHeaderClicked();
    }

    //===========================================================================================
    // Properties
    //===========================================================================================

    @NonNull
    private View headerView;

    @NonNull
    private Delegate delegate;

    private AccountManager accountManager;

    // Views
    @BindView(R.id.header_avatar)
    ImageView mAvatarView;

    @BindView(R.id.header_alias)
    TextView mAliasView;

    @Nullable
    @BindView(R.id.header_email)
    TextView mEmailView;

    //===========================================================================================
    // Constructors
    //===========================================================================================

    public NavigationMenuHeaderViewHolder(@NonNull final View headerView, @NonNull Delegate delegate) {
        this.headerView = headerView;
        accountManager = ServiceLocator.create().findAccountManager();
        // The views must be bound before refreshAccount, which writes into them.
        ButterKnife.bind(this, headerView);
        refreshAccount();
        this.headerView.addOnAttachStateChangeListener(this);
        this.delegate = delegate;
    }

    private void refreshAccount() {
        updateAccountViews(accountManager.getUserAccount());
        // This runs from the constructor and on every attach, so the listener is added each time;
        // only detach removes it.
        accountManager.addOnUserAccountStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        refreshAccount();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // While detached the header stops following account changes; the next attach reads the
        // account again to catch up.
        accountManager.removeOnUserAccountStateChangeListener(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        delegate.onHeaderClicked();
    }

    @Override
    public void onUserAccountStateChange(AccountManager.State state, UserAccount account) {
        updateAccountViews(account);
    }

    private void updateAccountViews(@Nullable UserAccount account) {
        if (account == null) {
            loadAvatar(mAvatarView, null);
            mAliasView.setText(null);
            if (mEmailView != null) {
                mEmailView.setText(null);
            }
        } else {
            loadAvatar(mAvatarView, account.photoUrl);
            mAliasView.setText(buildDisplayName(account));
            if (mEmailView != null) {
                mEmailView.setText(account.email);
            }
        }
        // The click listener is set on every update, with or without an account, so the header
        // stays clickable in both cases.
        headerView.setOnClickListener(this);
    }

    private void loadAvatar(@NonNull ImageView imageView, @Nullable String photoUrl) {
        Context context = imageView.getContext();
        //We load the avatar, or a placeholder if the account has no image
        if (FeatureFlippingUtils.isNewAccountDetailEnabled()) {
            if (TextUtils.isEmpty(photoUrl)) {
                imageView.setImageDrawable(PJDrawableUtils.getTintedListDrawable(context,
                        R.drawable.account_profile,
                        R.color.black_2));
            } else {
                new ImageLoaderManager(context).loadImage(photoUrl, imageView,
                        R.drawable.account_profile,
                        new PicassoRoundedTransformation()); //Added a circle transform
            }
        } else {
            if (TextUtils.isEmpty(photoUrl)) {
                ImageViewHelper.setImageResource(
                        imageView,
                        R.drawable.pict_compte_profile_vide);
            } else {
                new ImageLoaderManager(context).loadImage(
                        photoUrl, // String url
                        imageView, 
                        R.drawable.account_profile,
                        new PicassoRoundedTransformation()); //Added a circle transform
            }
        }
    }

    //===========================================================================================
    // Utils
    //===========================================================================================

    @NonNull
    private String buildDisplayName(@NonNull UserAccount account) {
        StringBuilder sb = new StringBuilder();
        String alias = account.alias;
        String firstName = account.firstName;
        if (!TextUtils.isEmpty(firstName)) {
            sb.append(firstName);
        }
        String lastName = account.lastName;
        if (!TextUtils.isEmpty(lastName)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(lastName);
        }
        // With the flag off, first name A and last name B give "A B", a last name alone gives just
        // B, and no names fall back to alias. With the flag on, alias is always returned, even
        // when it is null.
        return !FeatureFlippingUtils.isNewAccountDetailEnabled() && sb.length() != 0 ? sb.toString() : alias;
    }
}
