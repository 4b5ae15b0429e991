/*
 * Connects a PjActionsModule to its title, description and grid views. The constructor looks up
 * each view by id under the inflated source view and assigns it into the fragment's fields. unbind
 * clears those fields and the target, and throws if called again.
 */
package fr.evromex.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.PJTextView;
import fr.evromex.ui.util.recyclerview.PJRecyclerView;

public class PjActionsModule_ViewBinding<T extends PjActionsModule> implements Unbinder {
  protected T target;

  @UiThread
  public PjActionsModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title, "field 'mTitleView'", PJTextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_content, "field 'mDescriptionView'", PJTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_recycler_view, "field 'mRecyclerView'", PJRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once the target is null the bindings are gone, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mDescriptionView = null;
    target.mRecyclerView = null;

    // Clearing the target lets the check above catch a later call.
    this.target = null;
  }
}
