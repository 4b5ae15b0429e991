/*
 * Assigns EmailPasswordModule's six bound fields from the given root view by id and type, and
 * nulls all six on unbind. Each lookup throws if the id is missing or the view has another type,
 * so the layout must contain the pager, the step strip, both pattern fields, the continue button
 * and the CGU view.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.shared.views.CguValidationView;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.ui.widget.StepPagerStrip;

public class EmailPasswordModule_ViewBinding<T extends EmailPasswordModule> implements Unbinder {
  protected T target;

  @UiThread
  public EmailPasswordModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mStepPagerStrip = Utils.findRequiredViewAsType(source, R.id.strip, "field 'mStepPagerStrip'", StepPagerStrip.class);
    target.mUserEmailField = Utils.findRequiredViewAsType(source, R.id.account_email_container, "field 'mUserEmailField'", PatternView.class);
    target.mUserPasswordField = Utils.findRequiredViewAsType(source, R.id.account_password_container, "field 'mUserPasswordField'", PatternView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'mContinueButton'", Button.class);
    target.mCguView = Utils.findRequiredViewAsType(source, R.id.account_cgu_view, "field 'mCguView'", CguValidationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first cleared target; unbind also nulls mStepPagerStrip and
    // mContinueButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.mStepPagerStrip = null;
    target.mUserEmailField = null;
    target.mUserPasswordField = null;
    target.mContinueButton = null;
    target.mCguView = null;

    this.target = null;
  }
}
