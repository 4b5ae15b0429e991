/*
 * Binds AccountHeader's icon, title and description fields to views found by id under the source
 * view, typed as ImageView and TextView. unbind nulls those fields and drops the target, which
 * makes the instance single-use.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class AccountHeader_ViewBinding<T extends AccountHeader> implements Unbinder {
  protected T target;

  @UiThread
  public AccountHeader_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitleView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mDescriptionView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconView = null;
    target.mTitleView = null;
    target.mDescriptionView = null;

    this.target = null;
  }
}
