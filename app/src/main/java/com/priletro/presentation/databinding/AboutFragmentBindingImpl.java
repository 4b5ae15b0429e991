/*
 * Binds the about screen. Setting an AboutViewModel or VersionInfo sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and refreshes only the
 * views that depend on the bits that were set. Click listeners and the toolbar navigation callback
 * are created once in the constructor, each tagged with a numeric source id. They all route back
 * into _internalCallbackOnClick or _internalCallbackInvoke, which read mItem at event time and
 * call the matching view-model method. mDirtyFlags is shared between setters and the binding pass,
 * and the code reads and writes it only inside synchronized(this).
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.Function0;
import com.priletro.presentation.generated.callback.OnClickListener;

public class AboutFragmentBindingImpl extends AboutFragmentBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so mapBindings can still place
        // them, at slots 19 to 23 of the 24-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.linearLayout3, 20);
        sViewsWithIds.put(R.id.services, 21);
        sViewsWithIds.put(R.id.informations, 22);
        sViewsWithIds.put(R.id.versionText, 23);
    }
    // 0x1L: item, 0x2L: versionInfo, 0x4L: all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Has no public field. Its visibility follows item.isDevModuleVisible(), in step with the
     * server view.
     */
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView16;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * This is the only Function0 callback. It carries source id 1 and is given to the toolbar's
     * navigation icon, so a tap reaches _internalCallbackInvoke and not the click switch.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback15;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills an array of 24 view slots. The private constructor then
     * casts each slot into the field it belongs to.
     */
    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers decide which view lands in which field. For example, bindings[13] becomes
     * accessibility and bindings[1] becomes toolbar, so the argument order must match the
     * superclass parameter order exactly.
     */
    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // The tags were needed only to locate views during mapBindings. Clearing them leaves each
        // view's tag free for other use.
        this.accessibility.setTag(null);
        this.blog.setTag(null);
        this.cgu.setTag(null);
        this.channelId.setTag(null);
        this.consent.setTag(null);
        this.contact.setTag(null);
        this.faq.setTag(null);
        this.life.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.notice.setTag(null);
        this.nps.setTag(null);
        this.ranking.setTag(null);
        this.ref.setTag(null);
        this.server.setTag(null);
        this.settings.setTag(null);
        this.toolbar.setTag(null);
        this.type.setTag(null);
        // Links root to this binding instance so that later bind or getBinding calls on the same
        // root find it instead of creating another.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 13);
        mCallback17 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 11);
        mCallback15 = new Function0(this, 1);
        mCallback23 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 15);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 14);
        mCallback26 = new OnClickListener(this, 12);
        mCallback24 = new OnClickListener(this, 10);
        mCallback22 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 4);
        // Runs last so that the first binding pass finds every field and callback already
        // assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x4, the all-bindings bit. The masks 0x5, 0x6 and 0x4 in executeBindings all
     * contain that bit, so every block runs on the next pass regardless of which variables are
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true between any setter or invalidateAll call and the next executeBindings, which
     * zeroes the flags.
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
     * Returns false for any id other than BR.item or BR.versionInfo. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.settings.about.AboutViewModel) variable);
        }
        else if (BR.versionInfo == variableId) {
            setVersionInfo((com.priletro.presentation.scenes.settings.about.VersionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass reruns only the blocks masked with 0x5 (device id text and
     * developer-view visibility). notifyPropertyChanged informs any observers of BR.item.
     */
    public void setItem(@Nullable com.priletro.presentation.scenes.settings.about.AboutViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so only the 0x6 blocks rerun. The type text is recomputed and the item views
     * are left as they are.
     */
    public void setVersionInfo(@Nullable com.priletro.presentation.scenes.settings.about.VersionInfo VersionInfo) {
        this.mVersionInfo = VersionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionInfo);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is ever registered and there is nothing
     * to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside one lock. A setter that runs during the pass then sets
     * fresh bits, and those bits trigger a later pass instead of being lost. For example, if
     * setVersionInfo lands after the copy, its 0x2 bit survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
        com.priletro.presentation.scenes.settings.about.VersionInfo versionInfo = mVersionInfo;
        java.lang.String itemDeviceId = null;
        java.lang.String versionInfoVersionName = null;
        java.lang.String versionInfoBuildType = null;
        java.lang.String versionInfoBuildTypeVersionName = null;
        boolean itemIsDevModuleVisible = false;
        boolean itemIsDevModuleVisibleJavaLangObjectNull = false;

        // Mask 0x5 runs this block for a new item or a full rebind. A null item leaves the device
        // id null and the visibility false, which hides every developer-only view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.deviceId
                    itemDeviceId = item.getDeviceId();
                    // read item.isDevModuleVisible()
                    itemIsDevModuleVisible = item.isDevModuleVisible();
                }


                // Copies the same boolean for the views that are not the channelId view, so all
                // four views show or hide together.
                itemIsDevModuleVisibleJavaLangObjectNull = (itemIsDevModuleVisible) ? (true) : (false);
        }
        // The two strings are joined with no separator: buildType "x" and versionName "y" give
        // "xy". A null VersionInfo leaves both null, and Java string concatenation then yields
        // "nullnull".
        if ((dirtyFlags & 0x6L) != 0) {



                if (versionInfo != null) {
                    // read versionInfo.buildType
                    versionInfoBuildType = versionInfo.getBuildType();
                    // read versionInfo.versionName
                    versionInfoVersionName = versionInfo.getVersionName();
                }


                // read versionInfo.buildType + versionInfo.versionName
                versionInfoBuildTypeVersionName = versionInfoBuildType + versionInfoVersionName;
        }
        // Runs only on a full rebind. Listeners read mItem when they fire, so replacing the item
        // later needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.accessibility.setOnClickListener(mCallback27);
            this.blog.setOnClickListener(mCallback18);
            this.cgu.setOnClickListener(mCallback24);
            this.channelId.setOnClickListener(mCallback29);
            this.consent.setOnClickListener(mCallback22);
            this.contact.setOnClickListener(mCallback17);
            this.faq.setOnClickListener(mCallback16);
            this.life.setOnClickListener(mCallback25);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.notice.setOnClickListener(mCallback23);
            this.nps.setOnClickListener(mCallback19);
            this.ranking.setOnClickListener(mCallback26);
            this.ref.setOnClickListener(mCallback20);
            this.server.setOnClickListener(mCallback28);
            this.settings.setOnClickListener(mCallback21);
            // The toolbar receives the Function0 with id 1, which leads to item.onBackClicked().
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback15);
        }
        // channelId shows the device id and follows the same visibility flag as server,
        // mboundView14 and mboundView16.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelId, itemDeviceId);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.channelId, itemIsDevModuleVisible);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView14, itemIsDevModuleVisibleJavaLangObjectNull);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView16, itemIsDevModuleVisibleJavaLangObjectNull);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.server, itemIsDevModuleVisibleJavaLangObjectNull);
        }
        // The result of the concatenation above is written to the type view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, versionInfoBuildTypeVersionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper created in the constructor. For example, id 2 is faq, 4
        // is blog, 10 is cgu, 14 is server and 15 is channelId. Each case copies mItem into a
        // local before testing it, so a concurrent setItem(null) cannot slip between the check and
        // the call. A null item makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onFaqClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onContactUsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onBlogClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onNpsClicked();
                }
                break;
            }
            // The ref view goes to onRefersClicked.
            case 6: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onRefersClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onSettingsClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onConsentPreferencesClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onLegalNoticeClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onCguClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onPrivateLifeClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onRankingInformationClicked();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onAccessibilityInformationClicked();
                }
                break;
            }
            // The server view goes to onDevSettingsClicked. It is reachable only while the item
            // reports the developer module as visible, since otherwise the view is hidden.
            case 14: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onDevSettingsClicked();
                }
                break;
            }
            // The channelId view, which shows the device id, goes to onDeviceIdClick. It is hidden
            // under the same condition as server.
            case 15: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onDeviceIdClick();
                }
                break;
            }
            // Id 1 and any other id not listed here are ignored. Id 1 is handled by
            // _internalCallbackInvoke.
            default:
                break;
        }
    }
    /**
     * sourceId is not examined because only one Function0 exists. The method returns null instead
     * of a Unit value, and with a null item it only returns.
     */
    @Override
    @Nullable
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        com.priletro.presentation.scenes.settings.about.AboutViewModel item = mItem;
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onBackClicked();
        }
        return null;
    }
}
