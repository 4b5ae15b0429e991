package fr.evromex.ui;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evromex.R;

/**
 * A viewer holder for a row of items of specific size
 */
public class TableRowViewerHolder {

    private View tableRow;
    /**
     * Keys are column indexes 0 to column - 1; separators are never stored here.
     */
    public SparseArray<View> mTableRowItemViews;

    /**
     * Construct a row with no separation between items
     * @param column number of columns
     * @param tableCellLayoutId Layout of the item
     * @param layoutInflater Inflater to expand layout
     */
    public TableRowViewerHolder(int column, int tableCellLayoutId, LayoutInflater layoutInflater) {
        // A separator id of -1 fails the "> 0" check in buildRow, so no separators are added.
        buildRow(column, tableCellLayoutId, -1, layoutInflater);
    }

    /**
     * Construct a row with a separation (a view) between items
     * @param column number of columns
     * @param tableCellLayoutId Layout of the item
     * @param tableCellSeparatorLayoutId Layout of the separator
     * @param layoutInflater Inflater to expand layout
     */
    public TableRowViewerHolder(int column, int tableCellLayoutId, int tableCellSeparatorLayoutId, LayoutInflater layoutInflater) {
        buildRow(column, tableCellLayoutId, tableCellSeparatorLayoutId, layoutInflater);
    }

    private void buildRow(int column, int tableCellLayoutId, int tableCellSeparatorLayoutId, LayoutInflater layoutInflater) {
        // Rejects zero or negative column counts before any view is inflated.
        if (column <= 0) {
            throw new IllegalArgumentException("column can't be less than 1");
        }

        mTableRowItemViews = new SparseArray<View>();

        // if only one column, the item itself is the row
        if (column == 1) {
            // With one column the cell is the row, so index 0 and getTableRow return the same
            // view.
            tableRow = layoutInflater.inflate(tableCellLayoutId, null);
            mTableRowItemViews.put(0, tableRow);
        } else {
            // Create the row and layout
            LinearLayout rowLayout = (LinearLayout) layoutInflater.inflate(R.layout.linearlayout_horizontal,null);
            for (int i=0; i<column; i++) {
                // A separator goes before each cell but the first, so 3 columns give cell, sep,
                // cell, sep, cell.
                if (tableCellSeparatorLayoutId > 0 && i != 0) {
                    rowLayout.addView(layoutInflater.inflate(tableCellSeparatorLayoutId, rowLayout, false));
                }
                // Inflating with the row as parent but not attached keeps the cell's LinearLayout
                // params.
                View tableRowItem = layoutInflater.inflate(tableCellLayoutId, rowLayout, false);
                rowLayout.addView(tableRowItem);
                mTableRowItemViews.put(i, tableRowItem);
            }            
            tableRow = rowLayout;
        }
    }

    /**
     * Retrieve the row that has been constructed
     * @return the row
     */
    public View getTableRow() {
        return tableRow;
    }

    /**
     * Retrieve one of the views of the row
     * @param index index of the column
     * @return the view at the given column index
     */
    public View getTableRowColumnView(int index) {
        // Returns null for an index outside 0 to column - 1.
        return mTableRowItemViews.get(index);
    }
}
