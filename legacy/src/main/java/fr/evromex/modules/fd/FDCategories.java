/*
 * Shows the place's categories, one row for each COB, STAR or KEY entry of its categories map.
 * Each row has five icons, of which the first N are enabled, where N is the count stored for that
 * category, followed by a text made of N and a pluralised label. The heading is singular only when
 * the map holds one entry. canBeInflated requires a non-null, non-empty map. notifyDataSetChanged
 * and clear do nothing.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.utils.FontUtils;

/**
 * Module d'affichage des categories d'une fiche
 */
public class FDCategories extends FDTopLabelLinearLayoutContainer {
    /**
     * The row layout must hold at least this many children at indexes 0 to 4, each an ImageView,
     * because of the cast in the icon loop.
     */
    private static final int ICON_COUNT = 5;

    public FDCategories(final FDModule module, final PJBloc pjBloc, final PJPlace pjPlace) {
        super(module, pjBloc, pjPlace);
    }

    @Override
    protected void fillLabel(final Context context, final TextView label) {
        // categories is used without a null check here; canBeInflated checks it.
        label.setText(context.getString(mPJPlace.categories.size() == 1 ? R.string.fd_module_categories_label : R.string.fd_module_categories_labels));
    }

    @Override
    protected void fillContainer(final LinearLayout container) {
        // When isEmpty() is true, the container is not cleared, so it keeps any children it
        // already had.
        if (!isEmpty()) {
            final Context context = container.getContext();
            container.removeAllViews();

            // Rows follow the map's own iteration order.
            for (final PJPlace.PMC_CATEGORY category : mPJPlace.categories.keySet()) {
                int categoryCount = 0;
                String categoryLabel = "";
                int drawableId = 0;
                switch (category) {
                    case COB:
                        // The map's value for the key is the count, unboxed to an int; it also
                        // picks the plural form just below.
                        categoryCount = mPJPlace.categories.get(category);
                        categoryLabel = context.getResources().getQuantityString(R.plurals.fd_module_categories_epi, categoryCount);
                        drawableId = R.drawable.fd_epi;
                        break;
                    case STAR:
                        categoryCount = mPJPlace.categories.get(category);
                        categoryLabel = context.getResources().getQuantityString(R.plurals.fd_module_categories_star, categoryCount);
                        drawableId = R.drawable.fd_star;
                        break;
                    case KEY:
                        categoryCount = mPJPlace.categories.get(category);
                        categoryLabel = context.getResources().getQuantityString(R.plurals.fd_module_categories_key, categoryCount);
                        drawableId = R.drawable.fd_cle;
                        break;
                    // Other categories keep drawableId at 0 and get no row.
                    default:
                        break;
                }
                if (drawableId != 0) {
                    final LayoutInflater inflater = LayoutInflater.from(context);
                    final RelativeLayout linearContainer = (RelativeLayout) inflater.inflate(R.layout.fd_module_categories_item, container, false);

                    for (int i = 0; i < ICON_COUNT; ++i) {
                        final ImageView child = (ImageView) linearContainer.getChildAt(i);
                        ImageViewHelper.setImageResource(child, drawableId);
                        // With a count of 3, icons 0 to 2 are enabled and icons 3 and 4 are
                        // disabled; a count of 0 disables all five, and any count of 5 or more
                        // enables all of them.
                        child.setEnabled((i + 1) <= categoryCount);
                        final String label = categoryLabel;
                        // All five icons get the same description, the plural label without the
                        // number.
                        child.setContentDescription(label);
                    }

                    final TextView itemLabel = (TextView) linearContainer.findViewById(R.id.fd_module_categories_item_label);
                    itemLabel.setTypeface(FontUtils.REGULAR);
                    // A count of 3 shows "3 " followed by the label chosen for quantity 3.
                    itemLabel.setText(categoryCount + " " + categoryLabel);
                    container.addView(linearContainer);
                }
            }
        }
    }

    @Override
    public FDItemType getType() {
        return FDItemType.CATEGORY;
    }

    public static boolean canBeInflated(final PJPlace place) {
        // Rows are built only for maps that hold at least one entry.
        return (place.categories != null) && !place.categories.isEmpty();
    }

    @Override
    public void notifyDataSetChanged() {

    }

    @Override
    public void clear() {

    }
}
