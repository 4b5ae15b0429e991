/*
 * Binds one category row to a CategoryItemUiModel: a title built from the item's label and
 * intervention count, the nested intervention list, a click handler on the header row, and the
 * list's visibility, which follows the item's isExpandable LiveData. setItem, a change in that
 * LiveData and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and pushes only the values those bits cover. Bit
 * 0x1 stands for isExpandable, 0x2 for the item and 0x4 for the one-time setup; clicks on the
 * parent row reach _internalCallbackOnClick through mCallback20.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.R;

public class CategoryItemBindingImpl extends CategoryItemBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow and the divider are looked up by view ID, into slots 4 and 5; mapBindings
        // finds the other slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowAppCompatImageView, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 is the isExpandable LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.category.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        this.prestationList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet executeBindings tests the masks 0x6 and 0x7, which both
                // include it, so a full invalidation rebinds every view: 0x4 & 0x6 = 0x4 and 0x4 &
                // 0x7 = 0x4.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this binding uses for item; any other id leaves the state unchanged and
        // returns false.
        if (11 == variableId) {
            setItem((com.priletro.transac.presentation.models.CategoryItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.transac.presentation.models.CategoryItemUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and 0x7 masks but not the 0x4 test, so a new item
            // refreshes title, list and visibility without attaching the click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsExpandable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsExpandable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsExpandable, int fieldId) {
        // fieldId 0 sets bit 0x1, which passes only the 0x7 mask, so a change in isExpandable
        // rebinds the list visibility alone; returning true makes the base class request that
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means bits set by a change during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.models.CategoryItemUiModel item = mItem;
        java.lang.String itemLabel = null;
        java.util.List<com.priletro.transac.presentation.models.InterventionUiModel> itemInterventions = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemIsExpandable = null;
        boolean safeUnboxItemIsExpandableGetValue = false;
        int itemInterventionsSize = 0;
        java.lang.String categoryTitleText = null;
        java.lang.Boolean itemIsExpandableGetValue = null;

        // For example, label "Hair" with three interventions fills the category_title format with
        // "Hair" and 3; a null item or a null list gives a count of 0, and a null item a null
        // label.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.interventions
            itemInterventions = item != null ? item.getInterventions() : null;
            // read (item.interventions != null) ? item.interventions.size() : 0
            itemInterventionsSize = (itemInterventions != null) ? itemInterventions.size() : 0;
            // read item.label
            itemLabel = item != null ? item.getLabel() : null;
            // read String.format(category.getResources().getString(R.string.category_title), item.label, (item.interventions != null) ? item.interventions.size() : 0)
            categoryTitleText = String.format(category.getResources().getString(R.string.category_title), itemLabel, itemInterventionsSize);
        }
        // safeUnbox turns a null LiveData or a null value into false, so isVisible receives false
        // whenever the item has no expandable state.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.isExpandable
            itemIsExpandable = item != null ? item.isExpandable() : null;

            // Re-registering slot 0 on each pass moves observation to the current item's LiveData;
            // a null item passes null, which drops the registration.
            updateLiveDataRegistration(0, itemIsExpandable);


            // read item.isExpandable.getValue()
            itemIsExpandableGetValue = itemIsExpandable != null ? itemIsExpandable.getValue() : null;
            // read safeUnbox(item.isExpandable.getValue())
            safeUnboxItemIsExpandableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsExpandableGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryTitleText);
            com.priletro.transac.presentation.scenes.category.adapter.PrestationBindingAdapters.listPrestations(this.prestationList, itemInterventions);
        }
        // The listener does not depend on the item, so it is attached only on full invalidation;
        // the click reads mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.parent.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.prestationList, safeUnboxItemIsExpandableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.priletro.transac.presentation.models.CategoryItemUiModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local so the null check and the call see the same item; a null
        // item makes the click do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.setExpandableValue(prestationList, category, arrowAppCompatImageView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isExpandable
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
