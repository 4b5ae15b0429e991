/*
 * Shows a place's budget block in one of two forms, chosen by the TYPE given at construction: a
 * restaurant list or a hotel price. hasBudgetContent decides whether there is anything to show,
 * and canBeInflated exposes that check so the item is built only when content exists. fillLabel
 * and fillContainer then switch on the same type to write the heading and the body. A restaurant
 * budget lists each entry of mPJPlace.budgetsRestaurant as "key : value", while a hotel budget
 * shows a bold label followed by the price and inflates a layout holding the price base. A null
 * type yields no label, no body and a null item type.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.Map;

public class FDProBudget extends FDTopLabelLinearLayoutContainer {

    public enum TYPE {
        RESTAURANT,
        HOTEL;
    }

    /**
     * Fixed for the item's lifetime; every switch below reads it and does nothing when it is null.
     */
    private TYPE type;

    public FDProBudget(final FDModule pFDModule, PJBloc pjBloc, PJPlace pjPlace, TYPE pType) {
        super(pFDModule, pjBloc, pjPlace);

        type = pType;
    }

    protected static boolean canBeInflated(final TYPE pType, final PJPlace pPjplace) {
        return hasBudgetContent(pType, pPjplace);
    }

    @Override
    public FDItemType getType() {
        // Maps the budget kind to its item type; the result stays null when type is null.
        FDItemType result = null;
        if (type != null) {
            switch (type) {
                case RESTAURANT:
                    result = FDItemType.BUDGET_REST;
                    break;

                case HOTEL:
                    result = FDItemType.BUDGET_HOTEL;
                    break;

                default:
                    break;
            }
        }

        return result;
    }

    @Override
    protected void fillLabel(Context pContext, TextView pTextViewLabel) {
        CalabashHelper calabashHelper = CalabashHelper.create();

        if (type != null) {
            switch (type) {
                case RESTAURANT:
                    // The label is written only when content exists; otherwise the heading keeps
                    // whatever the layout gave it.
                    if (hasBudgetContent(type, mPJPlace)) {
                        pTextViewLabel.setText(pContext.getString(R.string.fd_module_budget_restaurant_label));
                        calabashHelper.setContentDescription(pTextViewLabel, R.string.fd_budget_restaurant_title);
                    }
                    break;

                case HOTEL:
                    if (hasBudgetContent(type, mPJPlace)) {
                        pTextViewLabel.setTypeface(FontUtils.REGULAR);

                        // Label and price come from two resources joined into one string, so a
                        // single span can style just the first part.
                        String budgetLabel = pContext.getString(R.string.fd_module_budget_hotel_label);
                        String budgetPriceLabel = pContext.getString(R.string.fd_module_budget_hotel_prix, mPJPlace.hotelPrice);

                        SpannableString spannableString = new SpannableString(budgetLabel + budgetPriceLabel);

                        CustomTypeFaceSpan customTypeFaceSpan = new CustomTypeFaceSpan("", FontUtils.BOLD);
                        // Bold covers the characters from 0 up to the label's length. For example,
                        // a 7-character label makes characters 0 to 6 bold, while the price,
                        // starting at index 7, keeps the regular face set above.
                        // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but
                        // not at its end.
                        spannableString.setSpan(customTypeFaceSpan, 0, budgetLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        pTextViewLabel.setText(spannableString);

                        calabashHelper.setContentDescription(pTextViewLabel, R.string.fd_budget_hotel_title);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void fillContainer(LinearLayout pLinearLayout) {
        CalabashHelper calabashHelper = CalabashHelper.create();

        Context context = pLinearLayout.getContext();

        if (type != null) {
            switch (type) {
                case RESTAURANT: {
                    // Read once and applied as top and bottom padding to every row.
                    final int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.fd_module_icon_label_padding_vertical);
                    // add each budget restaurant
                    TextView view;
                    // Adds one TextView per entry, in the map's iteration order; an empty map adds
                    // no rows.
                    for (Map.Entry<String, String> budgetRestaurantEntry : mPJPlace.budgetsRestaurant.entrySet()) {
                        view = new TextView(context);
                        view.setTextAppearance(context, R.style.font_normal_normal_black);
                        view.setTypeface(FontUtils.REGULAR);
                        view.setPadding(0, verticalPadding, 0, verticalPadding);
                        view.setText(budgetRestaurantEntry.getKey() + " : " + budgetRestaurantEntry.getValue());
                        pLinearLayout.addView(view);

                        calabashHelper.setContentDescription(view, context.getString(R.string.fd_budget_restaurant_item));
                    }
                    break;
                }

                case HOTEL: {
                    // Inflated with attachToRoot true, so the layout joins pLinearLayout directly
                    // and its base text view is then looked up inside that container.
                    LayoutInflater.from(context).inflate(R.layout.fd_module_budget_hostel, pLinearLayout, true);
                    TextView hotelPriceBasesTextView = (TextView) pLinearLayout.findViewById(R.id.fd_module_budget_hostel_base);
                    hotelPriceBasesTextView.setTypeface(FontUtils.REGULAR);
                    hotelPriceBasesTextView.setText(context.getString(R.string.fd_module_budget_hotel_base, mPJPlace.hotelPriceBase));

                    calabashHelper.setContentDescription(hotelPriceBasesTextView, context.getString(R.string.fd_budget_hotel_item));
                    break;
                }

                default:
                    break;
            }
        }
    }

    @Override
    public void clear() {

    }

    private static boolean hasBudgetContent(final TYPE pType, final PJPlace pPjplace) {
        // Defaults to false, which also covers a null type.
        boolean result = false;
        if (pType != null) {
            switch (pType) {
                case RESTAURANT:
                    // Restaurant content needs a non-null, non-empty map.
                    result = pPjplace.budgetsRestaurant != null && !pPjplace.budgetsRestaurant.isEmpty();
                    break;

                case HOTEL:
                    // Hotel content needs both the price and the price base; TextUtils.isEmpty
                    // treats null as empty, so either one missing hides the block.
                    result = !TextUtils.isEmpty(pPjplace.hotelPrice) && !TextUtils.isEmpty(pPjplace.hotelPriceBase);
                    break;
            }
        }
        return result;
    }

    @Override
    public void notifyDataSetChanged() {
    }

}
