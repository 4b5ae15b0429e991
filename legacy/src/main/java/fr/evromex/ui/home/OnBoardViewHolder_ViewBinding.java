/*
 * Fills the eight view fields of an OnBoardViewHolder from a root view and clears them again. This
 * is the per-class binding ButterKnife pairs with the holder's @BindView fields. The target is
 * dropped after the first unbind, so unbind may run only once.
 */
package fr.evromex.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class OnBoardViewHolder_ViewBinding<T extends OnBoardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OnBoardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchIcon'", ImageView.class);
    target.mSearchLabel = Utils.findRequiredViewAsType(source, R.id.search_label, "field 'mSearchLabel'", TextView.class);
    target.mHistoricIcon = Utils.findRequiredViewAsType(source, R.id.historic_icon, "field 'mHistoricIcon'", ImageView.class);
    target.mHistoricLabel = Utils.findRequiredViewAsType(source, R.id.historic_label, "field 'mHistoricLabel'", TextView.class);
    target.mFavIcon = Utils.findRequiredViewAsType(source, R.id.favorites_icon, "field 'mFavIcon'", ImageView.class);
    target.mFavLabel = Utils.findRequiredViewAsType(source, R.id.favorites_label, "field 'mFavLabel'", TextView.class);
    target.mAccountIcon = Utils.findRequiredViewAsType(source, R.id.account_icon, "field 'mAccountIcon'", ImageView.class);
    target.mAccountLabel = Utils.findRequiredViewAsType(source, R.id.account_label, "field 'mAccountLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchIcon = null;
    target.mSearchLabel = null;
    target.mHistoricIcon = null;
    target.mHistoricLabel = null;
    target.mFavIcon = null;
    target.mFavLabel = null;
    target.mAccountIcon = null;
    target.mAccountLabel = null;

    this.target = null;
  }
}
