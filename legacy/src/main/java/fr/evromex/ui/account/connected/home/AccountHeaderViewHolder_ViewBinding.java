/*
 * Assigns AccountHeaderViewHolder's view fields from views found in the source hierarchy and hooks
 * the fab click to notifyEditRequest; unbind reverses both. Each lookup is required, so a missing
 * id or a wrong view type fails at construction with a message naming the field. fabView is kept
 * apart from the target so that its click listener can still be removed after the target's fields
 * are cleared.
 */
package fr.evromex.ui.account.connected.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJTextView;

public class AccountHeaderViewHolder_ViewBinding<T extends AccountHeaderViewHolder> implements Unbinder {
  protected T target;

  private View fabView;

  @UiThread
  public AccountHeaderViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mUserAvatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatarView'", ImageView.class);
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameView'", PJTextView.class);
    target.mAliasView = Utils.findRequiredViewAsType(source, R.id.alias, "field 'mAliasView'", PJTextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mAccountDetailsView = Utils.findRequiredViewAsType(source, R.id.account_details, "field 'mAccountDetailsView'", ViewGroup.class);
    View view;
    // The fab is looked up once as a plain View, so one reference serves both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'notifyEditRequest'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so rapid taps on
    // the fab produce a single edit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyEditRequest(p0);
      }
    });
    target.mRootLayout = Utils.findRequiredView(source, R.id.account_management_root, "field 'mRootLayout'");
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserAvatarView = null;
    target.mUserNameView = null;
    target.mAliasView = null;
    target.mAppBarLayout = null;
    target.mAccountDetailsView = null;
    target.mFab = null;
    target.mRootLayout = null;
    target.mCollapsingToolbar = null;

    // Removing the listener drops the anonymous listener's hold on target, so the holder can be
    // collected.
    fabView.setOnClickListener(null);
    fabView = null;

    this.target = null;
  }
}
