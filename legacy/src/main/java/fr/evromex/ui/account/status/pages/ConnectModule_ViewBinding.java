/*
 * Connects the connect screen's layout to a ConnectModule. It looks up the header message, header
 * icon and two buttons, stores them in the target's fields and routes button clicks to
 * onConnectButtonClick and onCreateAccountButtonClick through Butter Knife's debouncing listener.
 * unbind reverses all of this and may run only once.
 */
package fr.evromex.ui.account.status.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class ConnectModule_ViewBinding<T extends ConnectModule> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target field is cleared.
   */
  private View connectButtonView;

  private View createAccountButtonView;

  /**
   * Each lookup throws if the id is absent or the view has the wrong type, so the layout must
   * contain all four views.
   */
  @UiThread
  public ConnectModule_ViewBinding(final T target, View source) {
    this.target = target;

    target.mHeaderMessage = Utils.findRequiredViewAsType(source, R.id.account_connect_header_message, "field 'mHeaderMessage'", TextView.class);
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, R.id.account_connect_header_picto, "field 'mHeaderIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.account_connect_mail_button, "field 'mConnectButton' and method 'onConnectButtonClick'");
    target.mConnectButton = Utils.castView(view, R.id.account_connect_mail_button, "field 'mConnectButton'", Button.class);
    connectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_create_button, "field 'mCreateAccountButton' and method 'onCreateAccountButtonClick'");
    target.mCreateAccountButton = Utils.castView(view, R.id.account_create_button, "field 'mCreateAccountButton'", Button.class);
    createAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateAccountButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderMessage = null;
    target.mHeaderIcon = null;
    target.mConnectButton = null;
    target.mCreateAccountButton = null;

    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
    createAccountButtonView.setOnClickListener(null);
    createAccountButtonView = null;

    this.target = null;
  }
}
