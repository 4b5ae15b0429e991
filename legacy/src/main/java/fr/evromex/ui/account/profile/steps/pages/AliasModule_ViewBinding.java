/*
 * Binds AliasModule's alias PatternView, continue PJButton, ScrollView and error TextView to views
 * found by id under the source view. unbind nulls the four fields and drops the target, so each
 * instance unbinds once.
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

public class AliasModule_ViewBinding<T extends AliasModule> implements Unbinder {
  protected T target;

  @UiThread
  public AliasModule_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if any required id is missing or has an unexpected type, and the message names the
    // field.
    target.mAliasField = Utils.findRequiredViewAsType(source, R.id.alias_container, "field 'mAliasField'", PatternView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'mContinueButton'", PJButton.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.account_alias_scrollview_container, "field 'mScrollView'", ScrollView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.pattern_view_error, "field 'mErrorMessage'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after it cleared the target throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAliasField = null;
    target.mContinueButton = null;
    target.mScrollView = null;
    target.mErrorMessage = null;

    this.target = null;
  }
}
