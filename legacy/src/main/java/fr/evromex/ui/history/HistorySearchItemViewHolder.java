/*
 * Shows one search row of the history list. The list's adapter gets a creator() factory that
 * builds holders from row views, and bind fills the holder from a HistorySearchItem. The texts
 * come from the record's readable what and where values.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

public class HistorySearchItemViewHolder extends RecyclerViewAdapter.ViewHolder<HistorySearchItem>
{
  @BindView(R.id.history_search_item_what)
  TextView mSearchWhatTxt;

  @BindView(R.id.history_search_item_where)
  TextView mSearchWhereTxt;

  @BindView(R.id.history_item_margin_bottom)
  View mViewMarginBottom;

  public HistorySearchItemViewHolder(@NonNull View view)
  {
    super(view);
    ButterKnife.bind(this, view);
  }

  /**
   * Factory handed to the recycler adapter so it can build this holder for an inflated row view
   * without knowing the concrete class.
   */
  public static ViewHolderCreator<HistorySearchItem> creator()
  {
    return new ViewHolderCreator<HistorySearchItem>()
    {
      @Override
      public RecyclerViewAdapter.ViewHolder<HistorySearchItem> create(@NonNull View view)
      {
        return new HistorySearchItemViewHolder(view);
      }
    };
  }

  @Override
  public void bind(HistorySearchItem item)
  {
    super.bind(item);

    PJHistoryLRItem pjHistoryLRItem = item.getPJHistoryLRItem();

    // What
    mSearchWhatTxt.setText(pjHistoryLRItem.readableWhat);

    // Where
    mSearchWhereTxt.setText(pjHistoryLRItem.readableWhere);

    // A resource id of 0 means no drawable, so rows for records that are not near or coordinate
    // based get their left icon cleared. This is needed because a recycled view may still show the
    // icon from a previous row.
    int iconRes = pjHistoryLRItem.isNear || pjHistoryLRItem.isCoords ? R.drawable.history_geoloc : 0;
    mSearchWhereTxt.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);

    // Set in both cases because views are reused; the margin shows only when the item's firstDate
    // flag is true.
    mViewMarginBottom.setVisibility(item.isFirstDate() ? View.VISIBLE : View.GONE);
  }
}
