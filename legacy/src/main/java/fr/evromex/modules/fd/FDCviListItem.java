/*
 * Renders one CVI element of the bloc, chosen by cviType, as a bold "label : " heading above a
 * grid of icon-and-text cells. fillContainer walks the element's items and starts a new
 * TableRowViewerHolder row every columnCount items. Each icon loads from the item's image URL
 * through Picasso, with iconResource shown first and used as the error image when positive.
 * Without a URL the resource is used alone, or the icon is hidden if the resource is not positive.
 * canBeInflated tells whether the bloc has an element of this type.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviElement;
import fr.evromex.models.PJCviItem;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.ui.TableRowViewerHolder;
import fr.evromex.utils.FontUtils;

public class FDCviListItem extends FDTopLabelLinearLayoutContainer {
	private final FDItemType itemType;
	private final PJCvi.CVI_TYPE cviType;
	private final int iconResource;
	/**
	 * This single instance is applied to every icon cell built by fillContainer.
	 */
	private final RelativeLayout.LayoutParams iconLayoutParams;

	/**
	 * Must be at least 1: fillContainer computes index % columnCount, and 0 would throw
	 * ArithmeticException. The default of 1 puts one item per row.
	 */
	private int columnCount = 1;

	public FDCviListItem(FDModule fdModule, PJBloc data, PJPlace place, PJCvi.CVI_TYPE cviType, FDItemType itemType) {
		super(fdModule, data, place);
		this.cviType = cviType;
		this.itemType = itemType;
        // This constructor uses the bullet drawable at wrap-content size, with its right margin
        // taken from a dimen.
        this.iconResource = R.drawable.fd_module_puce;
		this.iconLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		iconLayoutParams.setMargins(0, 0, fdModule.getResources().getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding), 0);
	}
	
	public FDCviListItem(FDModule fdModule, PJBloc data, PJPlace place, PJCvi.CVI_TYPE cviType, FDItemType itemType, int iconResource, int iconPaddingRight, int iconWidth, int iconHeight) {
		super(fdModule, data, place);
		this.cviType = cviType;
		this.itemType = itemType;
		this.iconResource = iconResource;
		this.iconLayoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        iconLayoutParams.setMargins(0, 0, iconPaddingRight, 0);
	}

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    protected void fillLabel(Context context, TextView label) {
        label.setTypeface(FontUtils.BOLD);

        PJCviElement element = mPJBloc.cvi.getCVIElementByType(cviType);
		if (element != null) {
            label.setText(element.label + " : ");
            CalabashHelper.create().setContentDescription(label, context.getString(R.string.fd_cvi_title, cviType));
		}
    }
	
	@Override
	protected void fillContainer(LinearLayout container) {	
		CalabashHelper mCalabashHelper = CalabashHelper.create();
		// Old cells are removed first so a refill does not duplicate rows.
		container.removeAllViews();
		PJCviElement element = mPJBloc.cvi.getCVIElementByType(cviType);
		if (element != null) {
			Context context = container.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);

			int index = 0;
			int row = 0;

			TableRowViewerHolder tableRowViewerHolder = null;

			for (PJCviItem item : element) {
				// row is the column inside the current table row. For example, columnCount 2 with
				// 5 items gives columns 0,1,0,1,0 and new rows at indexes 0, 2 and 4: three rows,
				// the last with one filled cell.
				row = index % columnCount;
				if (row == 0) {
					tableRowViewerHolder = new TableRowViewerHolder(columnCount, R.layout.fd_icon_label_item, R.layout.fd_column_space, inflater);
					container.addView(tableRowViewerHolder.getTableRow());
				}

				View columnView = tableRowViewerHolder.getTableRowColumnView(row);

				ImageView icon = (ImageView) columnView.findViewById(R.id.fd_module_icon);

                if (!TextUtils.isEmpty(item.imageURL)) {
                    // The resource is set first so it shows until Picasso loads; it becomes the
                    // error image only when positive.
                    ImageViewHelper.setImageResource(icon, iconResource);

					RequestCreator request = Picasso.with(context)
							.load(item.imageURL);
					if (iconResource > 0) {
						request = request.error(iconResource);
					}
					request.into(icon);
                    mCalabashHelper.setContentDescription(icon, context.getString(R.string.fd_cvi_icon, cviType));
                } else if (iconResource > 0) {
                    ImageViewHelper.setImageResource(icon, iconResource);
					mCalabashHelper.setContentDescription(icon, context.getString(R.string.fd_cvi_icon, cviType));
                } else {
                    // With no URL and no positive resource the icon is hidden, though the shared
                    // layout params are still set below.
                    icon.setVisibility(View.GONE);
                }
				icon.setLayoutParams(iconLayoutParams);

				TextView label = (TextView) columnView.findViewById(R.id.fd_module_label);
                label.setTypeface(FontUtils.REGULAR);
				label.setText(item.value);
				mCalabashHelper.setContentDescription(label, context.getString(R.string.fd_cvi_item, cviType));
				index++;
			}
		}
	}

	@Override
	public FDItemType getType() {
		return itemType;
	}

	@Override
	public void clear() {
	}
	
	protected static boolean canBeInflated(PJBloc bloc, PJCvi.CVI_TYPE cviType) {
		// The item is shown only when the bloc's cvi holds an element of this type; otherwise
		// fillLabel and fillContainer leave their views unfilled.
		return bloc.cvi.getCVIElementByType(cviType) != null;
	}
}
