/*
 * ButterKnife binding for NavigationMenuHeaderViewHolder that fills its avatar, alias and email
 * view fields from the header view and clears them on unbind.
 */
package fr.evromex.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class NavigationMenuHeaderViewHolder_ViewBinding<T extends NavigationMenuHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NavigationMenuHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.header_avatar, "field 'mAvatarView'", ImageView.class);
    target.mAliasView = Utils.findRequiredViewAsType(source, R.id.header_alias, "field 'mAliasView'", TextView.class);
    // The email view is looked up as optional, so a header layout without header_email leaves
    // mEmailView null, which updateAccountViews checks for.
    target.mEmailView = Utils.findOptionalViewAsType(source, R.id.header_email, "field 'mEmailView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatarView = null;
    target.mAliasView = null;
    target.mEmailView = null;

    this.target = null;
  }
}
