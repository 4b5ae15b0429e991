/*
 * Binds HomeActivity.mContentView to the home_content view in source, and findRequiredView fails
 * if that view is missing. unbind clears the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package fr.evromex.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredView(source, R.id.home_content, "field 'mContentView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentView = null;

    this.target = null;
  }
}
