/*
 * Shared base for autocompletion row holders: it finds the label and icon views that every row
 * layout must provide, and carries a type that the adapter reads to choose which subclass fillData
 * to call. Subclasses set that type and store themselves as the view's tag in their constructors.
 */
package fr.evromex.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.ui.PJTextView;

public abstract class PJAutocompletionAbstractViewHolder {

    public enum PJAutocompletionViewHolderType
    {
        GEOLOCALIZED,
        NOT_GEOLOCALIZED
    }

    public PJTextView mLabel;
    public ImageView mIcon;
    /**
     * Null until a subclass calls setType; while it is null neither of the adapter's type checks
     * matches, so the row is not filled.
     */
    private PJAutocompletionViewHolderType type;

    public PJAutocompletionAbstractViewHolder(View view) {
        mLabel = (PJTextView)view.findViewById(R.id.autocompletion_label);
        mIcon = (ImageView)view.findViewById(R.id.autocompletion_icon);
    }

    public PJTextView getLabel() {
        return mLabel;
    }

    public void setLabel(PJTextView mLabel) {
        this.mLabel = mLabel;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public void setIcon(ImageView mIcon) {
        this.mIcon = mIcon;
    }

    public PJAutocompletionViewHolderType getType() {
        return type;
    }

    public void setType(PJAutocompletionViewHolderType type) {
        this.type = type;
    }

    /**
     * GeolocalizedItemViewHolder calls this first from its own reset and then clears its extra
     * views.
     */
    public void reset() {
        mIcon.setVisibility(View.INVISIBLE);
        mLabel.setText("");
    }

    public abstract void fillData(String searchedText, PJAutocompletionItem result);
}
