/*
 * Assigns AccountSquareItemViewHolder's icon, label and notification views from the source view,
 * and clears them on unbind. Each view is required, so a missing id or a wrong type fails when the
 * holder is built. Calling unbind a second time throws, because target is already null by then.
 */
package fr.evromex.ui.account.connected.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class AccountSquareItemViewHolder_ViewBinding<T extends AccountSquareItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountSquareItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mItemIconView = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIconView'", ImageView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'mLabelView'", TextView.class);
    target.mNotificationView = Utils.findRequiredViewAsType(source, R.id.notification, "field 'mNotificationView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemIconView = null;
    target.mLabelView = null;
    target.mNotificationView = null;

    this.target = null;
  }
}
