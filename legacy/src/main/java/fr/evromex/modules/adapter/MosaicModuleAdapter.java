/*
 * Renders MosaicItem entries of a dynamic grid as square cells showing the item's name, icon and
 * background. The cell side comes from the parent width, the column count and a padding dimension
 * read once in the constructor. It is forced through layout params on every getView call, so
 * recycled cells are resized too.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.ui.ImageViewHelper;
import fr.evromex.ui.gridview.BaseDynamicGridAdapter;
import fr.evromex.utils.FontUtils;

import java.util.List;

public class MosaicModuleAdapter extends BaseDynamicGridAdapter {

	private Context context;

	private int columnCount;
	private int itemPadding;

	public MosaicModuleAdapter(Context context, List<MosaicItem> items,
			int columnCount) {
		super(context, items, columnCount);
		this.context = context;
		this.columnCount = columnCount;
		this.itemPadding = this.context.getResources().getDimensionPixelSize(
				R.dimen.mosaic_item_padding);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MosaicItem item = (MosaicItem) getItem(position);
		
		// Inflated without a parent, so the layout params below are what size the cell.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mosaic_module_grid_item, null);
		}
		// The tag holds the bound item so it can be read back from the view.
		convertView.setTag(item);

		// Item label & icon
		TextView mosaicLabel = (TextView) convertView
				.findViewById(R.id.mosaic_module_item_label);
		mosaicLabel.setTypeface(FontUtils.REGULAR);
		mosaicLabel.setText(item.name);

		ImageView mosaicIcon = (ImageView) convertView
				.findViewById(R.id.mosaic_module_item_image);
		ImageViewHelper.setImageResource(mosaicIcon, item.iconNameResId);
		
		// Background
		View container = convertView.findViewById(R.id.container);
		container.setBackgroundDrawable(item.bgDrawable);

		// Square item size from the parent width, column count and padding
		int defaultWidthHeight = Math.round((parent.getWidth() - (columnCount - 1) * itemPadding) / columnCount);

		// Force width & height
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					defaultWidthHeight, defaultWidthHeight));

			// Padding is cleared so the forced size is the whole cell. A 1000 px parent with 3
			// columns and 10 px padding gives (1000 - 2 * 10) / 3 = 326 px; the division is
			// integer, so the remainder is dropped before Math.round.
			convertView.setPadding(0, 0, 0, 0);

		return convertView;
	}
}
