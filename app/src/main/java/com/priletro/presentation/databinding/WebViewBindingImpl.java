/*
 * Binds a WebView screen layout to a WebViewViewModel: it maps the inflated views, watches six
 * LiveData values from the view model and pushes their current values into the progress bar,
 * navigation buttons, title, empty-state view, swipe-refresh layout and WebView. Each change sets
 * one bit in mDirtyFlags, and requestRebind later runs executeBindings, which takes and clears the
 * bits and refreshes only the views tied to them. Setting a new view model (bit 0x40) or
 * invalidating everything (bit 0x80) refreshes all of them. Button clicks come back through
 * _internalCallbackOnClick and go to the current view model together with the WebView.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

/**
 * Dirty bits: 0x1 progressMax, 0x2 canGoForward, 0x4 canGoBack, 0x8 webViewURL, 0x10
 * refreshEnabled, 0x20 progressValue, 0x40 view model replaced, 0x80 full invalidate.
 */
public class WebViewBindingImpl extends WebViewBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; the number given for each is its slot in
        // the bindings array passed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.webViewControls, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Click listeners that report ids 1, 2 and 3 to _internalCallbackOnClick; they are created
     * once and attached only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public WebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots: slot 0 is the root CoordinatorLayout, slots 9 to
        // 11 come from sViewsWithIds, and the rest are the tagged views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed fields, matching the LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.webkit.WebView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.back.setTag(null);
        this.forward.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noData.setTag(null);
        this.progress.setTag(null);
        this.reload.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.webView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x80, so the first executeBindings also attaches listeners and the top inset
        // and reads every value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x80; because every mask below
     * includes 0x80, this still refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which means a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so callers can tell that this layout
     * lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then unregisters the LiveData observers and
     * pushes default values (0, false, null) into the views.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.webview.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every per-value mask (0xc1, 0xc2 and so on), so replacing the
            // view model re-reads all six LiveData values and both clients.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData in slot localFieldId changes; returning
     * true makes it schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCanGoForward((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanGoBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWebViewURL((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressMax, int fieldId) {
        // Only a whole-object change (BR._all) counts; for example, a new progressMax value sets
        // bit 0x1, and the next executeBindings then touches only the progress maximum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGoForward(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGoForward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGoBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGoBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewURL(androidx.lifecycle.LiveData<java.lang.String> ViewModelWebViewURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: it takes a snapshot of the bits, reads the needed values from the
     * view model, and then applies them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressMaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressMax = null;
        int viewModelProgressMaxUnboxViewModelProgressMaxGetValue = 0;
        java.lang.Boolean viewModelCanGoForwardGetValue = null;
        boolean viewModelCanGoForwardUnboxViewModelCanGoForwardGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanGoForward = null;
        android.webkit.WebViewClient viewModelSetUpWebViewClient = null;
        java.lang.Boolean viewModelCanGoBackGetValue = null;
        boolean viewModelCanGoBackUnboxViewModelCanGoBackGetValue = false;
        java.lang.String viewModelWebViewURLGetValue = null;
        boolean viewModelWebViewURLGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanGoBack = null;
        java.lang.Boolean viewModelRefreshEnabledGetValue = null;
        boolean viewModelRefreshEnabledUnboxViewModelRefreshEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshEnabled = null;
        java.lang.Integer viewModelProgressValueGetValue = null;
        android.webkit.WebChromeClient viewModelSetUpChromeClient = null;
        int viewModelProgressValueUnboxViewModelProgressValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWebViewURL = null;
        // Read into a local once so every step of this pass uses the same view model even if
        // setViewModel runs at the same time.
        com.priletro.presentation.scenes.webview.WebViewViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; if none are set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on bit 0x1, 0x40 or 0x80; for example, a pass with only 0x20 set skips this and
            // leaves the progress maximum untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressMax
                        viewModelProgressMax = viewModel.getProgressMax();
                    }
                    // Re-registers slot 0 against the current LiveData; passing null drops the old
                    // observer when there is no view model.
                    updateLiveDataRegistration(0, viewModelProgressMax);


                    if (viewModelProgressMax != null) {
                        // read viewModel.progressMax.getValue()
                        viewModelProgressMaxGetValue = viewModelProgressMax.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressMax.getValue())
                    viewModelProgressMaxUnboxViewModelProgressMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressMaxGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGoForward
                        viewModelCanGoForward = viewModel.getCanGoForward();
                    }
                    updateLiveDataRegistration(1, viewModelCanGoForward);


                    if (viewModelCanGoForward != null) {
                        // read viewModel.canGoForward.getValue()
                        viewModelCanGoForwardGetValue = viewModelCanGoForward.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGoForward.getValue())
                    viewModelCanGoForwardUnboxViewModelCanGoForwardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGoForwardGetValue);
            }
            // The two clients are requested again only when the view model changes or on a full
            // invalidate, never on a LiveData change.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.setUpWebViewClient()
                        viewModelSetUpWebViewClient = viewModel.setUpWebViewClient();
                        // read viewModel.setUpChromeClient()
                        viewModelSetUpChromeClient = viewModel.setUpChromeClient();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGoBack
                        viewModelCanGoBack = viewModel.getCanGoBack();
                    }
                    updateLiveDataRegistration(2, viewModelCanGoBack);


                    if (viewModelCanGoBack != null) {
                        // read viewModel.canGoBack.getValue()
                        viewModelCanGoBackGetValue = viewModelCanGoBack.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGoBack.getValue())
                    viewModelCanGoBackUnboxViewModelCanGoBackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGoBackGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webViewURL
                        viewModelWebViewURL = viewModel.getWebViewURL();
                    }
                    updateLiveDataRegistration(3, viewModelWebViewURL);


                    if (viewModelWebViewURL != null) {
                        // read viewModel.webViewURL.getValue()
                        viewModelWebViewURLGetValue = viewModelWebViewURL.getValue();
                    }


                    // The empty check stays false when the URL value is null, so only an actual
                    // empty string passes true to isNoDataVisible.
                    if (viewModelWebViewURLGetValue != null) {
                        // read viewModel.webViewURL.getValue().isEmpty()
                        viewModelWebViewURLGetValueIsEmpty = viewModelWebViewURLGetValue.isEmpty();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshEnabled
                        viewModelRefreshEnabled = viewModel.getRefreshEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelRefreshEnabled);


                    if (viewModelRefreshEnabled != null) {
                        // read viewModel.refreshEnabled.getValue()
                        viewModelRefreshEnabledGetValue = viewModelRefreshEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshEnabled.getValue())
                    viewModelRefreshEnabledUnboxViewModelRefreshEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshEnabledGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                    updateLiveDataRegistration(5, viewModelProgressValue);


                    if (viewModelProgressValue != null) {
                        // read viewModel.progressValue.getValue()
                        viewModelProgressValueGetValue = viewModelProgressValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressValue.getValue())
                    viewModelProgressValueUnboxViewModelProgressValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValueGetValue);
            }
        }
        // Listeners and the top-inset adapter are attached only on a full invalidate; setting a
        // new view model alone (0x40) does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.back.setOnClickListener(mCallback1);
            this.forward.setOnClickListener(mCallback2);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.rootLayout, true);
            this.reload.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.goForward(this.back, viewModelCanGoForwardUnboxViewModelCanGoForwardGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.goBack(this.forward, viewModelCanGoBackUnboxViewModelCanGoBackGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // One URL value feeds three views: the empty-state view, the title text and the
            // WebView load.
            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.isNoDataVisible(this.noData, viewModelWebViewURLGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBar, viewModelWebViewURLGetValue);
            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.loadUri(this.webView, viewModelWebViewURLGetValue);
        }
        // The maximum and the value of the progress bar are set under separate bits, so either can
        // be updated without the other.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.seMax(this.progress, viewModelProgressMaxUnboxViewModelProgressMaxGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.seValue(this.progress, viewModelProgressValueUnboxViewModelProgressValueGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.enabled(this.swipeRefreshLayout, viewModelRefreshEnabledUnboxViewModelRefreshEnabledGetValue);
        }
        // Both clients are set together, and on the same bits under which they were read.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.webChromeClient(this.webView, viewModelSetUpChromeClient);
            com.priletro.presentation.scenes.webview.WebViewBindingAdapter.webViewClient(this.webView, viewModelSetUpWebViewClient);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priletro.presentation.scenes.webview.WebViewViewModel viewModel = mViewModel;
        // The view model is captured once above, so the null check and the call that follows it
        // use the same object; a click that arrives while the view model is null does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Guards against a click arriving before a view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick(webView);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForwardClick(webView);
                }
                break;
            }
            // Id 3 is the listener attached to the reload button; it passes the bound WebView to
            // the view model.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReloadClick(webView);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
