/*
 * Base for list-row holders: keeps the inflated row view and an item type that stays null until a
 * subclass or caller sets it.
 */
package fr.evromex.lr;

import android.view.View;

import fr.evromex.modules.adapter.LRAbstractAdapter;

public abstract class LRAbstractViewHolder {

    private LRAbstractAdapter.LR_ITEM_TYPE mType;
    private View mView;

    public LRAbstractViewHolder(View view) {
        mView = view;
    }

    public LRAbstractAdapter.LR_ITEM_TYPE getType() {
        return mType;
    }

    public void setType(LRAbstractAdapter.LR_ITEM_TYPE type) {
        mType = type;
    }

    public View getView() {
        return mView;
    }

}
