/*
 * Connects LRBtmView's three image fields to the inflated layout and wires their clicks, for
 * ButterKnife.bind in LRBtmView.init. The small image and the arrow both call
 * onBtmOpenButtonClick, and the large image calls onBtmAdClick. unbind reverses every step and may
 * run only once.
 */
package fr.evromex.lr.btm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class LRBtmView_ViewBinding<T extends LRBtmView> implements Unbinder {
  protected T target;

  private View collapsedView;
  private View expandedView;
  private View arrowView;

  @UiThread
  public LRBtmView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout, naming the field and method in its description;
    // the target's fields must stay non-private for these direct assignments to compile.
    view = Utils.findRequiredView(source, R.id.lr_btm_image_collapsed, "field 'mBtmCollapsedImage' and method 'onBtmOpenButtonClick'");
    target.mBtmCollapsedImage = Utils.castView(view, R.id.lr_btm_image_collapsed, "field 'mBtmCollapsedImage'", ImageView.class);
    // Kept so that unbind can remove this view's click listener later.
    collapsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtmOpenButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_btm_image_expended, "field 'mBtmExpendedImage' and method 'onBtmAdClick'");
    target.mBtmExpendedImage = Utils.castView(view, R.id.lr_btm_image_expended, "field 'mBtmExpendedImage'", ImageView.class);
    expandedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtmAdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_btm_arrow, "field 'mBtmOpenCloseImage' and method 'onBtmOpenButtonClick'");
    target.mBtmOpenCloseImage = Utils.castView(view, R.id.lr_btm_arrow, "field 'mBtmOpenCloseImage'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtmOpenButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtmCollapsedImage = null;
    target.mBtmExpendedImage = null;
    target.mBtmOpenCloseImage = null;

    // Removing the listeners stops later clicks from reaching the unbound view's methods.
    collapsedView.setOnClickListener(null);
    collapsedView = null;
    expandedView.setOnClickListener(null);
    expandedView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;

    this.target = null;
  }
}
