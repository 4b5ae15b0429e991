/*
 * Assigns PhoneModule's four view fields from the inflated layout and clears them in unbind. No
 * click listener is attached here, because PhoneModule installs its own in setListeners.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJButton;
import fr.evromex.ui.widget.PatternView;

public class PhoneModule_ViewBinding<T extends PhoneModule> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneModule_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type.
    target.mPhoneField = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'mPhoneField'", PatternView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'mContinueButton'", PJButton.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.account_phone_scrollview_container, "field 'mScrollView'", ScrollView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.pattern_view_error, "field 'mErrorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneField = null;
    target.mContinueButton = null;
    target.mScrollView = null;
    target.mErrorMessage = null;

    this.target = null;
  }
}
