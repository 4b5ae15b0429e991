/*
 * Binds MailConnectViewHolder's connect button and its two pattern fields from a source view.
 * Clicks on the connect button and on the forgotten-password view reach the holder's handlers
 * through debouncing listeners. unbind clears the fields and both listeners and may run only once.
 */
package fr.evromex.ui.account.status.pages.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.widget.PatternView;

public class MailConnectViewHolder_ViewBinding<T extends MailConnectViewHolder> implements Unbinder {
  protected T target;

  private View viewConnectButton;

  private View viewForgottenPassword;

  @UiThread
  public MailConnectViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_connect_button, "field 'mConnectView' and method 'onConnectButtonClick'");
    // The connect button is looked up once as a plain view for the click listener, then cast to
    // Button for the field; a view of another type fails here.
    target.mConnectView = Utils.castView(view, R.id.account_connect_button, "field 'mConnectView'", Button.class);
    viewConnectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectButtonClick();
      }
    });
    target.mUserEmailView = Utils.findRequiredViewAsType(source, R.id.account_email_container, "field 'mUserEmailView'", PatternView.class);
    target.mUserPasswordView = Utils.findRequiredViewAsType(source, R.id.account_password_container, "field 'mUserPasswordView'", PatternView.class);
    // The forgotten-password view has no field on the holder, so this binding keeps the only
    // reference, which unbind needs to remove its listener.
    view = Utils.findRequiredView(source, R.id.account_connect_forgotten_pwd, "method 'onForgottenPasswordClick'");
    viewForgottenPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgottenPasswordClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConnectView = null;
    target.mUserEmailView = null;
    target.mUserPasswordView = null;

    viewConnectButton.setOnClickListener(null);
    viewConnectButton = null;
    viewForgottenPassword.setOnClickListener(null);
    viewForgottenPassword = null;

    this.target = null;
  }
}
