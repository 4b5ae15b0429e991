/*
 * Looks up the drawer layout and navigation view in a source view by id and assigns them to the
 * target's fields, failing if either view is missing or of another type. unbind clears both fields
 * and the target, and a second unbind throws IllegalStateException.
 */
package fr.evromex.ui.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class NavigationViewHolder_ViewBinding<T extends NavigationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NavigationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mView = null;

    this.target = null;
  }
}
