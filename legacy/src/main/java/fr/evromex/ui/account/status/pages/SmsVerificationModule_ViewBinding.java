/*
 * Binds an SmsVerificationModule's header, SMS text, continue button, code entry and progress
 * views from a source view into its fields, and routes continue-button clicks to validateCode
 * through a debouncing listener. The constructor does all the binding, so the fields are usable
 * between construction and unbind, which clears them and the listener.
 */
package fr.evromex.ui.account.status.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJTextView;
import fr.evromex.ui.account.profile.steps.pages.AccountHeader;
import fr.evromex.ui.widget.PatternView;

public class SmsVerificationModule_ViewBinding<T extends SmsVerificationModule> implements Unbinder {
  protected T target;

  private View viewContinueButton;

  @UiThread
  public SmsVerificationModule_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", AccountHeader.class);
    target.mSmsVerification = Utils.findRequiredViewAsType(source, R.id.sms_verification, "field 'mSmsVerification'", PJTextView.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'mContinueButtonView' and method 'validateCode'");
    target.mContinueButtonView = view;
    // The button is also kept here so that unbind can still reach it and remove its listener after
    // the target's field has been nulled.
    viewContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateCode();
      }
    });
    target.mCodeContainerView = Utils.findRequiredViewAsType(source, R.id.code_container, "field 'mCodeContainerView'", PatternView.class);
    target.mProgressbar = Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressbar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls the target at its end, so a second call fails here rather than
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeader = null;
    target.mSmsVerification = null;
    target.mContinueButtonView = null;
    target.mCodeContainerView = null;
    target.mProgressbar = null;

    viewContinueButton.setOnClickListener(null);
    viewContinueButton = null;

    this.target = null;
  }
}
