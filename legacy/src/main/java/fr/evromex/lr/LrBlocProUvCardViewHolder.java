package fr.evromex.lr;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJPlace;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

/**
 * ViewHolder for UV_PRO card event of the LR.<br/>
 *
 */
public class LrBlocProUvCardViewHolder extends LrBlocProCardViewHolder {

    /**
     * the second-line of the address label
     */
    private TextView addressSecondLine;

    /**
     * The default constructor for {@link LrBlocProUvCardViewHolder}.<br/>
     * Initializes all the child views.
     *
     * @param view the view displaying the event
     */
    public LrBlocProUvCardViewHolder(View view) {
        super(view);
        addressSecondLine = (TextView) view.findViewById(R.id.lr_module_item_address_2);
    }

    @Override
    protected void manageNameAddressDistance(final boolean isSelected, final boolean isPreSelected, Resources resources, PJPlace defaultPlace) {
        super.manageNameAddressDistance(isSelected, isPreSelected, resources, defaultPlace);

        // Second line address under name label: Initialized to empty
        addressSecondLine.setText("");

        switch (getBloc().getPjTypeBi()) {
            case PRO_UV:
            case PRO_EXTRA_UV:
                getDistance().setTypeface(FontUtils.REGULAR);
                SpannableStringBuilder uvDistance = buildDistanceUv(defaultPlace);
                getDistance().setText(uvDistance);
                // INVISIBLE rather than GONE when there is no UV data, so the line still takes up
                // its height.
                getDistance().setVisibility((uvDistance == null) ? View.INVISIBLE : View.VISIBLE);
                addressSecondLine.setVisibility(View.GONE);
                break;

            case PRO_LOCAL:
            case PRO_EXTRA_LOCAL:
                getAddress().setText(getAddressFirstLine(defaultPlace));
                getAddress().setVisibility(View.VISIBLE);
                addressSecondLine.setText(getAddressSecondLine(defaultPlace));
                addressSecondLine.setVisibility(View.VISIBLE);
                getDistance().setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Returns the UV distance label or {@code null} if no UV data are available.
     *
     * @param defaultPlace the data source
     */
    private @Nullable
    SpannableStringBuilder buildDistanceUv(@NonNull PJPlace defaultPlace) {
        SpannableStringBuilder distance = null;
        if (defaultPlace.hasUvData()) {
            distance = new SpannableStringBuilder();
            distance.append(defaultPlace.distUV);
            // Only the distance part is bold; the inclusive start lets text inserted at position 0
            // take the bold style too.
            distance.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, defaultPlace.distUV.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            distance.append(mContext.getString(R.string.lr_dist_uv));
            distance.append(defaultPlace.cityUV);
        }
        return distance;
    }

    @Override
    protected void measureNameTextView(int availableWidth) {
        // This type always shows the name on one line and adds no extra left-view slots for name
        // lines.
        TextView name = getName();
        setMaxLines(name, 1);
    }

    @Override
    protected void addLeftViews() {
        // The extra types are not listed here, so for them only the address line limit below
        // applies.
        switch (getBloc().getPjTypeBi()) {
            case PRO_UV:
                mLeftViews.add(getAddress());
                mLeftViews.add(getDistance());
                break;

            case PRO_LOCAL:
                mLeftViews.add(getAddress());
                mLeftViews.add(addressSecondLine);
                setMaxLines(addressSecondLine, 1);
                setTextViewHeight(mContext.getResources(), addressSecondLine, 1);
                break;

        }
        setMaxLines(getAddress(), 1);
        setTextViewHeight(mContext.getResources(), getAddress(), 1);
    }

    /**
     * Returns the complete address, except for the city name and zip-code, as a {@link SpannableStringBuilder}. <br/>
     * <ul>
     * <li>the address is space-separated</li>
     * <li>the data come from {@link PJPlace#streetNumber street number} and {@link PJPlace#streetName street name}</li>
     * </ul>
     *
     * @param place the data source
     * @return the complete address
     */
    public SpannableStringBuilder getAddressFirstLine(PJPlace place) {
        SpannableStringBuilder address = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(place.streetNumber)) {
            address.append(place.streetNumber).append(" ");
        }
        if (!TextUtils.isEmpty(place.streetName)) {
            address.append(place.streetName).append(" ");
        }
        return address;
    }

    /**
     * @param place the data source
     * @return the complete address (city and zip-code)
     */
    public SpannableStringBuilder getAddressSecondLine(PJPlace place) {
        SpannableStringBuilder address = new SpannableStringBuilder();

        // add zip-code
        if (!TextUtils.isEmpty(place.zip)) {
            address.append(place.zip).append(" ");
        }

        // add city
        if (!TextUtils.isEmpty(place.city)) {
            int start = address.length();
            address.append(place.city);
            address.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.blue_highlight)), start, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return address;
    }

}
