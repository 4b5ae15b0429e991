/*
 * ButterKnife binding for RefreshButton: the constructor finds the loader, icon and text views in
 * the source view and stores them in the target's fields, and unbind clears them.
 */
package fr.evromex.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class RefreshButton_ViewBinding<T extends RefreshButton> implements Unbinder {
  protected T target;

  @UiThread
  public RefreshButton_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so all
    // three views must exist.
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ProgressBar.class);
    target.mIconView = Utils.findRequiredViewAsType(source, com.calvevel.R.id.icon, "field 'mIconView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, com.calvevel.R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoader = null;
    target.mIconView = null;
    target.mTextView = null;

    this.target = null;
  }
}
