/*
 * Binds the collapsing account header: it fills the name, alias and avatar from the account held
 * by the account manager, fades the details block as the app bar scrolls, and forwards taps on the
 * floating button to a Delegate. The constructor does all of this wiring in a set order.
 * ButterKnife binding must come first because every later step reads the bound views, then come
 * the scroll listener and the account data, and last the button visibility, which is asked of the
 * delegate. createEnterAnimation builds a reveal animator over the root layout and the collapsing
 * toolbar for the caller to run.
 */
package fr.evromex.ui.account.connected.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.UserAccount;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.ui.PJTextView;
import fr.evromex.utils.PJDrawableUtils;
import fr.evromex.utils.PicassoRoundedTransformation;
import fr.evromex.utils.animation.RevealCircleAnimatorManager;

public class AccountHeaderViewHolder{

	@BindView(R.id.user_avatar)
	ImageView mUserAvatarView;

	@BindView(R.id.user_name)
	PJTextView mUserNameView;

	@BindView(R.id.alias)
	PJTextView mAliasView;

	@BindView(R.id.app_bar_layout)
	AppBarLayout mAppBarLayout;

	@BindView(R.id.account_details)
	ViewGroup mAccountDetailsView;

    @BindView(R.id.fab)
    FloatingActionButton mFab;

    @BindView(R.id.account_management_root)
    View mRootLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;

	@NonNull
	private final Delegate delegate;

	/**
	 * Strength passed to the DecelerateInterpolator; higher values make the details fade faster at
	 * the start of the collapse.
	 */
	private final static int interpolatorFactor = 4;

    public RevealCircleAnimatorManager createEnterAnimation(){
        return new RevealCircleAnimatorManager(mRootLayout,mCollapsingToolbar);
    }

    /**
     * Callbacks the host supplies: whether the edit button is shown at all, and what to do when it
     * is tapped, with the tapped view as the anchor.
     */
    public interface Delegate{

		void onEditRequest(@NonNull View view);

		boolean shouldShowEditButton();

	}

	public AccountHeaderViewHolder(@NonNull View view, @NonNull Delegate delegate) {
		ButterKnife.bind(this, view);
		listenToAppBarOffset();
        final AccountManager accountManager = ServiceLocator.create().findAccountManager();
        bindAccount(view.getContext(), accountManager);
        this.delegate = delegate;
		mFab.setVisibility(delegate.shouldShowEditButton() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Fades the account details out as the app bar collapses.
	 */
	private void listenToAppBarOffset() {
		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// The offset is negative while collapsing, hence the abs. Worked example: an
				// offset of -50 over a scroll range of 200 gives 0.25, and with factor 4 the curve
				// 1-(1-x)^8 yields about 0.90, so the alpha is about 0.10.
				DecelerateInterpolator sDecelerator = new DecelerateInterpolator(interpolatorFactor);
				mAccountDetailsView.setAlpha(1 - sDecelerator.getInterpolation(
						Math.abs((float)verticalOffset)/ (float)appBarLayout.getTotalScrollRange()));
			}
		});
	}

	@SuppressWarnings("ConstantConditions")
	private void bindAccount(@NonNull Context context, @NonNull AccountManager accountManager) {
		UserAccount userAccount = accountManager.getUserAccount();
		// With no account, the views keep whatever the layout gives them; no placeholder is set.
		if (userAccount != null) {
			bindUserNames(mAliasView, mUserNameView, userAccount);
			// A null or empty photo URL shows the tinted default profile drawable. Otherwise the
			// remote image is loaded with that same drawable as a placeholder and a rounded
			// transformation.
			if (TextUtils.isEmpty(userAccount.photoUrl)) {
				Drawable photo = PJDrawableUtils.getTintedListDrawable(
						mUserAvatarView.getContext(),
						R.drawable.account_profile, R.color.black_2);
				mUserAvatarView.setImageDrawable(photo);
			} else {
				new ImageLoaderManager(context)
						.loadImage(userAccount.photoUrl, mUserAvatarView, R.drawable.account_profile, new PicassoRoundedTransformation());
			}
		}
	}

	private void bindUserNames(@NonNull TextView aliasView, @NonNull TextView userNameView, @NonNull UserAccount userAccount) {
			aliasView.setText(userAccount.alias);
			userNameView.setText(userAccount.getFullName());
	}

	/**
	 * Reached through the click listener set in the binding class. The delegate is final and set
	 * in the constructor, so it is present by the time a tap arrives.
	 */
	@OnClick(R.id.fab)
	void notifyEditRequest(@NonNull View anchorView){
		delegate.onEditRequest(anchorView);
	}

}
