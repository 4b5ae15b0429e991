/*
 * Binds the detailed_sheet_header layout to a HeaderUiModel item and a DetailedSheetViewModel,
 * keeping the buttons, pager and indicator in step with five LiveData values from the view model.
 * Setters and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, re-reads only the inputs behind each set bit, re-registers
 * the LiveData it reads, and updates only the views whose masks intersect the bits. Callback
 * wrappers created in the constructor carry source ids, and the callback methods forward events to
 * whichever view model is current when the event fires.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.priletro.presentation.BR;
import com.priletro.presentation.generated.callback.Function0;
import com.priletro.presentation.generated.callback.OnClickListener;
import com.priletro.presentation.generated.callback.OnHeaderItemClicked;
import com.priletro.presentation.generated.callback.OnScrollPhotoItem;
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel;
import com.priletro.presentation.scenes.detailedSheet.adapters.HeaderUiModel;
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation;
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel;
import com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters;
import com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters;
import com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt;

import java.util.List;

import kotlin.Unit;

/**
 * Implements the four listener interfaces so that the callback wrappers, each holding a source id
 * from 1 to 4, can call back into this instance.
 */
public class DetailedSheetHeaderBindingImpl extends DetailedSheetHeaderBinding implements OnClickListener.Listener, OnScrollPhotoItem.Listener, Function0.Listener, OnHeaderItemClicked.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatImageView mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback156;

  @Nullable
  private final com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnScrollPhotoItem mCallback154;

  @Nullable
  private final kotlin.jvm.functions.Function0 mCallback155;

  @Nullable
  private final com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnHeaderItemClicked mCallback153;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;

  public DetailedSheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects six views into an array, and indices 0 to 5 are the ones cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DetailedSheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of LiveData slots (0 to 4) that updateLiveDataRegistration fills and
    // onFieldChange dispatches on.
    super(bindingComponent, root, 5
        , (FloatingActionButton) bindings[5]
        , (FloatingActionButton) bindings[4]
        , (ViewPager) bindings[2]
        , (PageIndicatorView) bindings[3]
        );
    // Once each view is held in a field, its tag is cleared so the tags used to find the views
    // during mapping are not left on the views.
    this.addPhoto.setTag(null);
    this.favoriteActionButton.setTag(null);
    this.headerViewPager.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.pagerIndicator.setTag(null);
    // Ties the binding to its root view so the binding can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback156 = new OnClickListener(this, 4);
    // Source ids are 1 for the header-click wrapper, 2 for photo scroll, 3 for the favorite
    // Function0 and 4 for the add-photo click listener; each id reaches the callback methods as
    // sourceId.
    mCallback154 = new OnScrollPhotoItem(this, 2);
    mCallback155 = new Function0(this, 3);
    mCallback153 = new OnHeaderItemClicked(this, 1);
    // Bit 0x80 is part of every mask tested in executeBindings, so the first pass binds every view
    // and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough because 0x80 alone selects every binding block, and 0x80 is
        // also the only bit that attaches the click listeners.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, meaning a setter call or a LiveData change has not
        // yet been applied to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than item or viewModel, so the caller can tell that
    // this layout does not declare that variable.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.priletro.presentation.scenes.detailedSheet.adapters.HeaderUiModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.HeaderUiModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x20 falls only in masks 0xf0 and 0xa0. A new item therefore re-binds the pager
        // pages and recomputes indicator visibility, which re-reads mainInfos but no other
        // LiveData.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 falls in every mask except 0xa0, so a new view model re-reads and re-registers
      // all of its LiveData while the pager pages stay as they are.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 isBackButtonVisible, 1
    // isSendPictureEnabled, 2 isFavorite, 3 isFavoriteVisible, 4 mainInfos. Each handler sets bit
    // 1 << slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsBackButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsSendPictureEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsFavoriteVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelMainInfos((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsBackButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBackButtonVisible, int fieldId) {
    // Only BR._all, the id a LiveData value change reports, marks the slot dirty. Returning true
    // asks for a rebind, and false ignores the event.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSendPictureEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSendPictureEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFavoriteVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavoriteVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 falls in masks 0xf0 and 0xd0, so a mainInfos change recomputes the pager/image
   * visibility and the indicator visibility.
   */
  private boolean onChangeViewModelMainInfos(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation> ViewModelMainInfos, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives while the views update sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderUiModel item = mItem;
    DetailedSheetViewModel viewModel = mViewModel;
    boolean isBackButtonVisibleViewModelGetValueUnboxed = false;
    Boolean isFavoriteViewModelGetValue = null;
    boolean liveDataIsFavoriteVisibleViewModelGetValueUnboxed = false;
    boolean mainInfosViewModelGetValueViewModelGetValueProfessional = false;
    boolean mainInfosViewModelGetValueViewModelGetValueProfessionalViewModelGetValueInverse = false;

    // 0xff covers bits 0 to 7, which are all the inputs; bits 0x100 and above are set only further
    // down in this same pass.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc3 combines back button (0x1), send picture (0x2), viewModel (0x40) and full
        // invalidation (0x80). The send-picture bit is routed here because that value is read only
        // after this branch is decided.
        if ((dirtyFlags & 0xc3L) != 0) {
                LiveData<Boolean> isBackButtonVisibleViewModelGetValue = null;
                if (viewModel != null) {
                    // read viewModel.isBackButtonVisible()
                    isBackButtonVisibleViewModelGetValue = viewModel.isBackButtonVisible();
                }
                // Moves observer slot 0 onto the current LiveData, or clears the slot when that
                // LiveData is null, so later value changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, isBackButtonVisibleViewModelGetValue);


                // read viewModel.isBackButtonVisible().getValue()
                isBackButtonVisibleViewModelGetValueUnboxed = ViewDataBinding.safeUnbox(isBackButtonVisibleViewModelGetValue != null ? isBackButtonVisibleViewModelGetValue.getValue() : null);
                // Records which branch of the send-picture expression applies: 0x200 when the back
                // button is visible, otherwise 0x100. Only 0x200 is tested later.
                if((dirtyFlags & 0xc3L) != 0) {
                    if(isBackButtonVisibleViewModelGetValueUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> isFavoriteViewModelGetValue1 = null;
                if (viewModel != null) {
                    // read viewModel.isFavorite()
                    isFavoriteViewModelGetValue1 = viewModel.isFavorite();
                }
                updateLiveDataRegistration(2, isFavoriteViewModelGetValue1);


                // The value stays boxed, so a null value reaches favoriteSrc unchanged.
                if (isFavoriteViewModelGetValue1 != null) {
                    // read viewModel.isFavorite().getValue()
                    isFavoriteViewModelGetValue = isFavoriteViewModelGetValue1.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> isFavoriteVisibleViewModelGetValue = null;
                if (viewModel != null) {
                    // read viewModel.isFavoriteVisible()
                    isFavoriteVisibleViewModelGetValue = viewModel.isFavoriteVisible();
                }
                updateLiveDataRegistration(3, isFavoriteVisibleViewModelGetValue);


                // read viewModel.isFavoriteVisible().getValue()
                liveDataIsFavoriteVisibleViewModelGetValueUnboxed = ViewDataBinding.safeUnbox(isFavoriteVisibleViewModelGetValue != null ? isFavoriteVisibleViewModelGetValue.getValue() : null);
        }
        // 0xf0 also includes the item bit (0x20), because indicator visibility depends on the
        // item's list size as well as on mainInfos.
        if ((dirtyFlags & 0xf0L) != 0) {
                LiveData<MainInformation> mainInfosViewModelGetValue = null;
                MainInformation mainInfosViewModelGetValue1 = null;
                if (viewModel != null) {
                    // read viewModel.getMainInfos()
                    mainInfosViewModelGetValue = viewModel.getMainInfos();
                }
                updateLiveDataRegistration(4, mainInfosViewModelGetValue);


                if (mainInfosViewModelGetValue != null) {
                    // read viewModel.getMainInfos().getValue()
                    mainInfosViewModelGetValue1 = mainInfosViewModelGetValue.getValue();
                }


                // A missing LiveData or a null value leaves isProfessional false.
                if (mainInfosViewModelGetValue1 != null) {
                    // read viewModel.getMainInfos().getValue().isProfessional()
                    mainInfosViewModelGetValueViewModelGetValueProfessional = mainInfosViewModelGetValue1.isProfessional();
                }
                // 0x800 marks the professional branch, the only case in which the item list size
                // is read in the 0x800 block below.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(mainInfosViewModelGetValueViewModelGetValueProfessional) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0xd0 leaves out the item bit because the inverse drives only the image view,
                // which does not depend on item.
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read !viewModel.getMainInfos().getValue().isProfessional()
                    mainInfosViewModelGetValueViewModelGetValueProfessionalViewModelGetValueInverse = !mainInfosViewModelGetValueViewModelGetValueProfessional;
                }
        }
    }

    boolean castToBoolean = false;
    boolean isSendPictureEnabledViewModelGetValueUnboxed = false;
    boolean isSendPictureVisible = false;
    boolean isPagerIndicatorVisible = false;

    // For example, a professional sheet with three items gives true, while one item, an empty or
    // null list, or a null item gives false.
    if ((dirtyFlags & 0x800L) != 0) {
                List<MediaUiModel> itemItems = null;
                int itemItemsSize = 0;

                if (item != null) {
                    // read item.getItems()
                    itemItems = item.getItems();
                }


                if (itemItems != null) {
                    // read item.getItems().size()
                    itemItemsSize = itemItems.size();
                }


                // read item.getItems().size() > 1
                castToBoolean = itemItemsSize > 1;
        }
    // Runs only when the back button is visible, so slot 1 is registered and read only in that
    // case.
    if ((dirtyFlags & 0x200L) != 0) {
                LiveData<Boolean> viewModelIsSendPictureEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSendPictureEnabled()
                    viewModelIsSendPictureEnabled = viewModel.isSendPictureEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsSendPictureEnabled);


                // read viewModel.isSendPictureEnabled().getValue()
                isSendPictureEnabledViewModelGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsSendPictureEnabled != null ? viewModelIsSendPictureEnabled.getValue() : null);
        }
// For example, a visible back button with sending enabled shows the add-photo button, and a hidden
// back button hides it whatever the sending value is.
if ((dirtyFlags & 0xc3L) != 0) {

                    // read isBackButtonVisible ? isSendPictureEnabled : false
                    isSendPictureVisible = isBackButtonVisibleViewModelGetValueUnboxed ? isSendPictureEnabledViewModelGetValueUnboxed : false;
}
// For example, a professional sheet with two items shows the indicator, and a non-professional one
// hides it even with many items.
if ((dirtyFlags & 0xf0L) != 0) {

                // read isProfessional ? (item.items.size() > 1) : false
                isPagerIndicatorVisible = mainInfosViewModelGetValueViewModelGetValueProfessional ? castToBoolean : false;
}
// batch finished
if ((dirtyFlags & 0x80L) != 0) {

        // The listeners are attached only on full invalidation; the wrappers look up mViewModel
        // when they fire, so replacing the view model needs no new listeners.
        this.addPhoto.setOnClickListener(mCallback156);
        // The favorite button gets the Function0 wrapper (source 3) through clickWithDebounce.
        MapBindingAdapters.clickWithDebounce(this.favoriteActionButton, mCallback155);
}
if ((dirtyFlags & 0xc3L) != 0) {

        MapBindingAdapters.isVisible(this.addPhoto, isSendPictureVisible);
}
if ((dirtyFlags & 0xc4L) != 0) {

        ImageViewBindgingAdaptersKt.favoriteSrc(this.favoriteActionButton, isFavoriteViewModelGetValue);
}
if ((dirtyFlags & 0xc8L) != 0) {

        MapBindingAdapters.isVisible(this.favoriteActionButton, liveDataIsFavoriteVisibleViewModelGetValueUnboxed);
}
if ((dirtyFlags & 0xd0L) != 0) {

        // The pager and the image view get opposite visibility from the same professional flag:
        // professional shows the pager, otherwise the image.
        MapBindingAdapters.isVisible(this.headerViewPager, mainInfosViewModelGetValueViewModelGetValueProfessional);
        MapBindingAdapters.isVisible(this.mboundView1, mainInfosViewModelGetValueViewModelGetValueProfessionalViewModelGetValueInverse);
}
if ((dirtyFlags & 0xa0L) != 0) {

        // The pager pages are rebound only on an item change (0x20) or full invalidation (0x80),
        // passing the header-click wrapper (source 1) and the scroll wrapper (source 2).
        DetailedSheetBindingAdapters.setHeaderItems(this.headerViewPager, item, mCallback153, mCallback154);
}
if ((dirtyFlags & 0xf0L) != 0) {

        MapBindingAdapters.isVisible(this.pagerIndicator, isPagerIndicatorVisible);
}
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is read once when the click fires. Before a view model is set the click does
    // nothing, and sourceId is never consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.onSendPictureClicked();
    }
  }
  /**
   * Forwards the Integer argument to onScrollPhoto on the current view model, or skips the call
   * when none is set; the null return serves as the Unit result.
   */
  public final Unit _internalCallbackInvoke12345678(int sourceId , java.lang.Integer callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onScrollPhoto(callbackArg_0);
    }
    return null;
  }
  /**
   * Calls onFavoriteClicked on the view model that is current at call time, does nothing while
   * none is set, and returns null as the Unit result.
   */
  public final Unit _internalCallbackInvoke12(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.onFavoriteClicked();
    }
    return null;
  }
  /**
   * Passes the Integer argument to onHeaderClicked; like the other callbacks it ignores sourceId
   * and skips the call when no view model is set.
   */
  public final Unit _internalCallbackInvoke1234567(int sourceId , java.lang.Integer callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {






        viewModel.onHeaderClicked(callbackArg_0);
    }
    return null;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isBackButtonVisible
      flag 1 (0x2L): viewModel.isSendPictureEnabled
      flag 2 (0x4L): viewModel.isFavorite
      flag 3 (0x8L): viewModel.isFavoriteVisible
      flag 4 (0x10L): viewModel.mainInfos
      flag 5 (0x20L): item
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): isBackButtonVisible ? viewModel.isSendPictureEnabled : false (false branch)
      flag 9 (0x200L): isBackButtonVisible ? viewModel.isSendPictureEnabled : false (true branch)
      flag 10 (0x400L): isProfessional ? item.items.size() > 1 : false (false branch)
      flag 11 (0x800L): isProfessional ? item.items.size() > 1 : false (true branch)
    flag mapping end*/
}
