/*
 * Feeds a PublicationsViewModel into the publications screen. Its publications LiveData is
 * observed, and the current list, together with the view model, is handed to the RecyclerView; the
 * toolbar's navigation icon is wired to viewModel.back(). Dirty bits record what changed: 0x1 a
 * LiveData update, 0x2 a new view model, 0x4 a full invalidation. executeBindings re-reads and
 * re-registers the LiveData on any bit but attaches the navigation listener only on 0x4. That
 * listener is a Function0 object built around this binding with source id 1, and
 * _internalCallbackInvoke is the Listener method that handles it.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class PublicationsViewBindingImpl extends PublicationsViewBinding implements com.priletro.presentation.generated.callback.Function0.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The app bar has an ID but no expression, so it is mapped by ID into slot 3.
    sViewsWithIds.put(R.id.appbar, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final MaterialToolbar mboundView1;

  @NonNull
  private final RecyclerView mboundView2;

  /**
   * Created once in the constructor, so the same callback object is passed to the toolbar on each
   * 0x4 pass.
   */
  private final kotlin.jvm.functions.Function0 mCallback78;

  private long mDirtyFlags = -1L;

  public PublicationsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PublicationsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the single local field, holds the publications LiveData registration.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags of the bound views are cleared once mapBindings has used them to find the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback78 = new com.priletro.presentation.generated.callback.Function0(this, 1);
    // The callback is assigned before invalidateAll, and bit 0x4 selects every block, so the first
    // pass both wires the toolbar and binds the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.priletro.presentation.scenes.publications.PublicationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.priletro.presentation.scenes.publications.PublicationsViewModel ViewModel) {
    // The view model itself is not registered for changes; only its LiveData is, during
    // executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPublications((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.publications.PublicationUiModel>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPublications(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.publications.PublicationUiModel>> ViewModelPublications, int fieldId) {
    switch (fieldId) {
      // A BR._all notification from the observed LiveData sets bit 0x1; any other id returns
      // false.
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
      dirtyFlags = mDirtyFlags;
      // Bits are taken and cleared under the lock, so updates arriving during the pass set new
      // bits for the next one.
      mDirtyFlags = 0;
    }
    java.util.List<com.priletro.presentation.scenes.publications.PublicationUiModel> viewModelPublicationsGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.publications.PublicationUiModel>> viewModelPublications = null;
    com.priletro.presentation.scenes.publications.PublicationsViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData null, so the registration below drops the
                // previous observer and the list passed on is null.
                if (viewModel != null) {
                    // read viewModel.publications
                    viewModelPublications = viewModel.getPublications();
                }

                // Registering on every pass moves slot 0 to the current view model's LiveData, so
                // swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelPublications);


                if (viewModelPublications != null) {
                    // read viewModel.publications.getValue()
                    viewModelPublicationsGetValue = viewModelPublications.getValue();
                }
    }
    // Only a full invalidation rewires the navigation listener; bits 0x1 and 0x2 skip this block.
    if ((dirtyFlags & 0x4L) != 0) {

        // read DetailedSheetBindingAdapters.addOnNavigationIconListener(mboundView1, mCallback78)
        com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.mboundView1, mCallback78);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // read PublicationsBindingAdapters.setPublications(mboundView2, viewModel.publications.getValue(), viewModel)
        com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setPublications(this.mboundView2, viewModelPublicationsGetValue, viewModel);
    }
  }

  /**
   * Reads mViewModel when the icon is used, so it reaches the model bound at that moment, and does
   * nothing when none is bound. sourceId is not consulted, since the only callback here uses id 1.
   */
  public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
    // localize variables for thread safety
    // viewModel
    com.priletro.presentation.scenes.publications.PublicationsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.back();
    }
    return null;
  }
}
