/*
 * ButterKnife binding for ResendMailViewHolder. The constructor finds the email button under the
 * root view, throwing if it is absent. It then attaches a debounced listener that calls
 * openEmailApplication. unbind removes that listener and clears both references, and a second
 * unbind throws IllegalStateException.
 */
package fr.evromex.ui.account.activation.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class ResendMailViewHolder_ViewBinding<T extends ResendMailViewHolder> implements Unbinder {
  protected T target;

  private View emailButton;

  @UiThread
  public ResendMailViewHolder_ViewBinding(final T holder, View source) {
    this.target = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.account_email_button, "method 'openEmailApplication'");
    emailButton = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.openEmailApplication();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener stops the view from calling back into a holder that is no longer
    // bound.
    emailButton.setOnClickListener(null);
    emailButton = null;

    this.target = null;
  }
}
