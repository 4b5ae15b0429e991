/*
 * ButterKnife binding for FirstActivationLinkModule. The constructor finds both views by id under
 * the inflated root and assigns them to the target's fields, throwing if either is missing. unbind
 * clears those fields and the target reference.
 */
package fr.evromex.ui.account.activation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class FirstActivationLinkModule_ViewBinding<T extends FirstActivationLinkModule> implements Unbinder {
  protected T target;

  @UiThread
  public FirstActivationLinkModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.account_connect_first_activation_message, "field 'mMessage'", TextView.class);
    target.mEmailButton = Utils.findRequiredView(source, R.id.account_email_button, "field 'mEmailButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled after the first unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMessage = null;
    target.mEmailButton = null;

    this.target = null;
  }
}
