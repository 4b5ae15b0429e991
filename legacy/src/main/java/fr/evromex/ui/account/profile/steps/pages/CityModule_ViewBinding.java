/*
 * Assigns CityModule's continue button and zip code field from the inflated layout by id, and
 * nulls both on unbind. Each lookup throws if the id is absent or the view is not of the expected
 * type.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.widget.PatternView;

public class CityModule_ViewBinding<T extends CityModule> implements Unbinder {
  protected T target;

  @UiThread
  public CityModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'mContinueButton'", Button.class);
    target.mZipCodeField = Utils.findRequiredViewAsType(source, R.id.city_container, "field 'mZipCodeField'", PatternView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContinueButton = null;
    target.mZipCodeField = null;

    this.target = null;
  }
}
