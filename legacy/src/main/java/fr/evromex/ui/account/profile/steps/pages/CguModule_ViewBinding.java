/*
 * Looks up CguModule's continue button and CGU view by id, assigns them to its fields and clears
 * them again on unbind. findRequiredViewAsType throws when an id is absent or the view has another
 * type, so the layout must hold both ids.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.shared.views.CguValidationView;

public class CguModule_ViewBinding<T extends CguModule> implements Unbinder {
  protected T target;

  @UiThread
  public CguModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'mContinueButton'", TextView.class);
    target.mCguView = Utils.findRequiredViewAsType(source, R.id.account_cgu_view, "field 'mCguView'", CguValidationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContinueButton = null;
    target.mCguView = null;

    this.target = null;
  }
}
