/*
 * Links ActivationLinkModule's fields to views in its inflated layout and routes taps on the email
 * and logout buttons to its click methods. unbind undoes both. This is the Unbinder that
 * ButterKnife.bind returns in onViewCreated.
 */
package fr.evromex.ui.account.status.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class ActivationLinkModule_ViewBinding<T extends ActivationLinkModule> implements Unbinder {
  protected T target;

  private View emailButtonView;

  private View logoutButtonView;

  @UiThread
  public ActivationLinkModule_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has the wrong
    // type, and the message names the field.
    target.mLogoutTextView = Utils.findRequiredViewAsType(source, R.id.message_logout, "field 'mLogoutTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.account_connect_activation_message, "field 'mMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_email_button, "field 'mEmailButton' and method 'onClickOnEmailButton'");
    target.mEmailButton = view;
    emailButtonView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOnEmailButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_logout_button, "field 'mLogoutButton' and method 'onClickOnLogoutButton'");
    target.mLogoutButton = view;
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOnLogoutButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogoutTextView = null;
    target.mMessageTextView = null;
    target.mEmailButton = null;
    target.mLogoutButton = null;

    // Removing the listeners stops the views from keeping the module reachable after unbind.
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;

    this.target = null;
  }
}
