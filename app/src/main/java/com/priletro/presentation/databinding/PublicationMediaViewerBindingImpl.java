/*
 * Pushes a PublicationUiModel into the media viewer layout and writes the pager's selected page
 * back into it. setPublication and model change notifications both set dirty bit 0x1 and ask for a
 * rebind; the constructor's invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits, reads each model property once, derives the page counter and type icon, then calls the
 * binding adapters on the views. Bit 0x2 also installs the inverse listener on the ViewPager2,
 * which turns a page change into setSelectedMediaIndex on whatever model is bound at that moment.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.publications.PublicationUiModel;
import com.priletro.presentation.scenes.publications.PublicationsBindingAdapters;

public class PublicationMediaViewerBindingImpl extends PublicationMediaViewerBinding {

  /**
   * Stays null because the layout includes no other layouts.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views that carry an ID but no binding expression, with their slot in the bindings
    // array; closeAction lands in slot 8, the slot the constructor casts it from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeAction, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ViewPager2 mboundView1;

  @NonNull
  private final MaterialTextView mboundView5;

  @NonNull
  private final MaterialTextView mboundView7;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1selectedPositionAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mboundView1.selectedPosition
      //         is mPublication.setSelectedMediaIndex((int) (PublicationsBindingAdapters.getSelectedPosition(mboundView1)))
      int mboundView1SelectedPositionInt = PublicationsBindingAdapters.getSelectedPosition(mboundView1);
      // publication != null
      boolean publicationJavaLangObjectNull = false;
      // publication
      PublicationUiModel publication = mPublication;

      publicationJavaLangObjectNull = (publication) != (null);
      if (publicationJavaLangObjectNull) {

        // With no model bound, the pager position is read but discarded.
        publication.setSelectedMediaIndex(mboundView1SelectedPositionInt);
      }
    }
  };
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public PublicationMediaViewerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine is the number of view slots, indices 0 to 8, that mapBindings fills from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PublicationMediaViewerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, slot 0, which setPublication uses for the model. Slots 8,
    // 2, 4, 6 and 3 become closeAction, date, indicator, tag and title.
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Clears the tag each bound view carried so mapBindings could find it; views listed only in
    // sViewsWithIds, such as closeAction, are not touched.
    this.date.setTag(null);
    this.indicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.viewpager2.widget.ViewPager2) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tag.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first pass: bit 0x2 matches both the 0x3 mask and the 0x2 mask, so every view
    // is bound even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x2 alone already selects every block in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.publication is accepted; any other id returns false, so a caller can tell the
    // variable is not part of this layout.
    if (BR.publication == variableId) {
      setPublication((com.priletro.presentation.scenes.publications.PublicationUiModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPublication(@Nullable com.priletro.presentation.scenes.publications.PublicationUiModel Publication) {
    // Moves slot 0 to the new model so its change notifications arrive in onFieldChange; passing
    // null just drops the observation of the previous model.
    updateRegistration(0, Publication);
    this.mPublication = Publication;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.publication);
    // requestRebind schedules executeBindings instead of running it, so several setter calls
    // before the next frame lead to one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePublication((com.priletro.presentation.scenes.publications.PublicationUiModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangePublication(com.priletro.presentation.scenes.publications.PublicationUiModel Publication, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification marks the model dirty; a notification naming one property
      // returns false and causes no rebind here.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives while views are
      // being updated sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.Date publicationDate = null;
    java.lang.Integer publicationSelectedMediaIndex = null;
    com.priletro.presentation.scenes.publications.PublicationUiModel.Type publicationType = null;
    int publicationTypeToIcon = 0;
    int publicationTypeToString = 0;
    int safeUnboxPublicationSelectedMediaIndex = 0;
    java.lang.String publicationTitle = null;
    android.graphics.drawable.Drawable publicationTypeIconDrawable = null;
    boolean publicationHasPageIndicator = false;
    java.util.List<java.lang.String> publicationMedias = null;
    boolean publicationHasNoPageIndicator = false;
    int publicationMediasSize = 0;
    int safeUnboxPublicationSelectedMediaIndex1 = 0;
    java.lang.String publicationMediaCounterText = null;

    com.priletro.presentation.scenes.publications.PublicationUiModel publication = mPublication;

    // Mask 0x3 covers a new or changed model (0x1) and a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null date, title, medias and
                // type, a false page-indicator flag and index 0, so the counter becomes 1/0. With
                // a model whose selectedMediaIndex is 2 and whose medias hold 5 entries, the
                // counter is 3/5, since the shown number is the index plus one. A null index
                // unboxes to 0. isInvisible receives the negation of hasPageIndicator, which is
                // true when the flag is false.
                if (publication != null) {
                    // read publication.date
                    publicationDate = publication.getDate();
                    // read publication.hasPageIndicator
                    publicationHasPageIndicator = publication.getHasPageIndicator();
                    // read publication.title
                    publicationTitle = publication.getTitle();
                    // read publication.medias
                    publicationMedias = publication.getMedias();
                    // read publication.selectedMediaIndex
                    publicationSelectedMediaIndex = publication.getSelectedMediaIndex();
                    // read publication.type
                    publicationType = publication.getType();
                }


                // read !publication.hasPageIndicator
                publicationHasNoPageIndicator = !publicationHasPageIndicator;
                // read safeUnbox(publication.selectedMediaIndex)
                safeUnboxPublicationSelectedMediaIndex = androidx.databinding.ViewDataBinding.safeUnbox(publicationSelectedMediaIndex);
                // read PublicationBindingConverters.typeToString(publication.type)
                publicationTypeToString = com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToString(publicationType);
                // read PublicationBindingConverters.typeToIcon(publication.type)
                publicationTypeToIcon = com.priletro.presentation.scenes.publications.PublicationBindingConverters.typeToIcon(publicationType);
                // read publication.medias.size()
                publicationMediasSize = (publicationMedias != null) ? publicationMedias.size() : 0;
                // read safeUnbox(publication.selectedMediaIndex) + 1
                safeUnboxPublicationSelectedMediaIndex1 = safeUnboxPublicationSelectedMediaIndex + 1;


            // read getRoot().getContext().getDrawable(PublicationBindingConverters.typeToIcon(publication.type))
            publicationTypeIconDrawable = getRoot().getContext().getDrawable(publicationTypeToIcon);


                // read safeUnbox(publication.selectedMediaIndex) + 1 + '/' + publication.medias.size()
                publicationMediaCounterText = safeUnboxPublicationSelectedMediaIndex1 + "/" + publicationMediasSize;
    }
    // Applies the values in a fixed order. The pager receives the media list through
    // setMediasViewer before pagerImages gets the selected index. The counter goes to mboundView5;
    // the type's icon, string resource and text color go to mboundView7; and the tag card is
    // themed by the same type.
    if ((dirtyFlags & 0x3L) != 0) {

        // read PublicationsBindingAdapters.publicationDate(date, publication.date)
        com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.publicationDate(this.date, publicationDate);
        // read MapBindingAdapters.isInvisible(indicator, !publication.hasPageIndicator)
        com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.indicator, publicationHasNoPageIndicator);
        // read PublicationsBindingAdapters.setMediasViewer(mboundView1, publication.medias)
        com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setMediasViewer(this.mboundView1, publicationMedias);
        // read MediaSlideShowBindingAdapter.pagerImages(mboundView1, null, safeUnbox(publication.selectedMediaIndex), null, null)
        com.priletro.presentation.scenes.slideshow.MediaSlideShowBindingAdapter.pagerImages(this.mboundView1, null, safeUnboxPublicationSelectedMediaIndex, null, null);
        // read safeUnbox(publication.selectedMediaIndex) + 1 + '/' + publication.medias.size()
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, publicationMediaCounterText);
        // read TextViewBindingAdapter.setDrawableStart(mboundView7, getRoot().getContext().getDrawable(PublicationBindingConverters.typeToIcon(publication.type)))
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView7, publicationTypeIconDrawable);
        // read mboundView7.setText(PublicationBindingConverters.typeToString(publication.type))
        this.mboundView7.setText(publicationTypeToString);
        // read PublicationBindingConverters.textColorStyle(mboundView7, publication.type)
        com.priletro.presentation.scenes.publications.PublicationBindingConverters.textColorStyle(this.mboundView7, publicationType);
        // read PublicationBindingConverters.tagsTheme(tag, publication.type)
        com.priletro.presentation.scenes.publications.PublicationBindingConverters.tagsTheme(this.tag, publicationType);
        // read publication.title
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, publicationTitle);
    }
    // Outside the initial value, bit 0x2 comes only from invalidateAll, so the inverse listener is
    // attached at construction and on later full invalidations, not on every model change.
    if ((dirtyFlags & 0x2L) != 0) {

        // read PublicationsBindingAdapters.setListener(mboundView1, mboundView1selectedPositionAttrChanged)
        com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setListener(this.mboundView1, mboundView1selectedPositionAttrChanged);
    }
  }
}
