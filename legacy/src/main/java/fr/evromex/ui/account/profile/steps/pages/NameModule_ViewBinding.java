/*
 * Connects NameModule's views to its fields when ButterKnife.bind creates it, and disconnects them
 * in unbind. Each lookup fails with the quoted field description when the id is absent from the
 * layout or has another type.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.widget.PatternView;

public class NameModule_ViewBinding<T extends NameModule> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's button field
   * has been cleared.
   */
  private View continueButtonView;

  @UiThread
  public NameModule_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'mContinueButton' and method 'onContinueButtonClick'");
    target.mContinueButton = Utils.castView(view, R.id.continue_button, "field 'mContinueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // current one, so a quick double tap runs onContinueButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueButtonClick();
      }
    });
    target.mLastNameField = Utils.findRequiredViewAsType(source, R.id.lastname_container, "field 'mLastNameField'", PatternView.class);
    target.mFirstNameField = Utils.findRequiredViewAsType(source, R.id.firstname_container, "field 'mFirstNameField'", PatternView.class);
    target.mCivilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.account_civility_radio_group, "field 'mCivilityRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContinueButton = null;
    target.mLastNameField = null;
    target.mFirstNameField = null;
    target.mCivilityRadioGroup = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    this.target = null;
  }
}
