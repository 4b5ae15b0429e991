/*
 * Looks up each view of one gallery page by its resource id under the source view and stores it in
 * the matching field of a RichGalleryAdapter.MediaHolder, then clears those fields on unbind. The
 * constructor does every lookup at once. findRequiredView and findRequiredViewAsType fail when an
 * id is missing under source, and the typed form also fails when the view has another class; the
 * quoted field name goes into the error message. unbind nulls each field it set and then drops the
 * target, so a second call throws IllegalStateException.
 */
package fr.evromex.modules.fd.richmedia.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.TouchImageView;

public class RichGalleryAdapter$MediaHolder_ViewBinding<T extends RichGalleryAdapter.MediaHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public RichGalleryAdapter$MediaHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_image, "field 'photo'", TouchImageView.class);
    target.quickAction = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_quick_action, "field 'quickAction'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_progressbar, "field 'progress'", ProgressBar.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.mFooterContainer = Utils.findRequiredView(source, R.id.rich_gallery_item_footer_container, "field 'mFooterContainer'");
    target.partner = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_partner, "field 'partner'", ImageView.class);
    target.ugContainer = Utils.findRequiredView(source, R.id.rich_gallery_item_ugc_container, "field 'ugContainer'");
    target.ugDescription = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_description, "field 'ugDescription'", TextView.class);
    target.ugAuthor = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_author, "field 'ugAuthor'", TextView.class);
    target.ugDate = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_date, "field 'ugDate'", TextView.class);
    target.ugSignal = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_signal, "field 'ugSignal'", TextView.class);
    target.mIndicatorLabel = Utils.findRequiredViewAsType(source, R.id.rich_gallery_item_indicator_label, "field 'mIndicatorLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked before any field is cleared, so a second unbind changes nothing on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photo = null;
    target.quickAction = null;
    target.progress = null;
    target.mFooterContainer = null;
    target.partner = null;
    target.ugContainer = null;
    target.ugDescription = null;
    target.ugAuthor = null;
    target.ugDate = null;
    target.ugSignal = null;
    target.mIndicatorLabel = null;

    this.target = null;
  }
}
