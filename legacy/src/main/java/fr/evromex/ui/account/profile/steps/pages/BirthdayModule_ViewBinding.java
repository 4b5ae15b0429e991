/*
 * Binds BirthdayModule's clickable date container, date TextView and continue Button to views
 * found by id under the source view. unbind nulls the three fields and drops the target, allowing
 * only one unbind.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class BirthdayModule_ViewBinding<T extends BirthdayModule> implements Unbinder {
  protected T target;

  @UiThread
  public BirthdayModule_ViewBinding(T target, View source) {
    this.target = target;

    // The container is only required to exist, with no type check, because the module uses it as a
    // plain clickable View.
    target.mBirthDateField = Utils.findRequiredView(source, R.id.birth_date_container, "field 'mBirthDateField'");
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateText'", TextView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'mContinueButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBirthDateField = null;
    target.mDateText = null;
    target.mContinueButton = null;

    this.target = null;
  }
}
