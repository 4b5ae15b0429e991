/*
 * Phone row for special-rate numbers. After special_phone_layout is inflated, bindData builds an
 * accessibility description, colours the number and the service-and-cost block by category, and
 * shows the magic text when there is one. The label and the do-not-communicate marker come from
 * the base class helpers.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.models.PJPhone;
import fr.evromex.utils.FontUtils;

public class PjSpecialPhoneView extends PjBasePhoneView {

    @BindView(R.id.phone_number_tv)
    TextView mPhoneNum;

    @BindView(R.id.service)
    TextView mServiceLabel;

    @BindView(R.id.cost)
    TextView mCostLabel;

    @BindView(R.id.cost_layout)
    LinearLayout mCostLayout;

    @BindView(R.id.magic)
    TextView mMagicLabel;

    @BindView(R.id.opposition_market)
    ImageView mOppositionMarket;

    public PjSpecialPhoneView( Context context) {
        super(context);
    }

    public PjSpecialPhoneView( Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PjSpecialPhoneView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        View.inflate(getContext(), R.layout.special_phone_layout, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData(PJPhone phone) {
        //handle phone number
        final String phoneNumFormatted = phone.getFormattedPhoneNumber();
        // The description joins the formatted number, srvT and callT with no separator between
        // them.
        StringBuilder builder  = new StringBuilder(phoneNumFormatted);
        builder.append(phone.srvT);
        builder.append(phone.callT);
        mPhoneNum.setContentDescription(builder.toString());
        boolean forPopUp = isForPopUp();

        displayPhoneNumLabel(phone,forPopUp);

        //handle SVI SERVICE + Cost and color

        mMagicLabel.setVisibility(View.GONE);
        // NONE and unlisted categories keep 0 for both values. A colour of 0 is fully transparent,
        // and setBackgroundResource(0) removes the background.
        int background = 0;
        int color = 0;
        final PJPhone.PHONE_CATEGORY category = phone.phoneCategory;
        switch (category) {
            case NONE:
                break;
            // GRATUIT gets green, BANALISE grey, and MAGIC and MAJORE purple. Each pairs a
            // background drawable with a matching number colour.
            case GRATUIT:
                background = R.drawable.num_special_green;
                color = ContextCompat.getColor(getContext(), R.color.green_1);
                builder.append (getResources().getString(R.string.account_phone_category_free_content_desc));
                break;
            case BANALISE:
                background = R.drawable.num_special_grey;
                color = ContextCompat.getColor(getContext(), R.color.grey_14);
                break;
            // A non-empty numT is shown as extra text, and the purple background applies either
            // way.
            case MAGIC: {
                color = ContextCompat.getColor(getContext(), R.color.purple);
                if (!TextUtils.isEmpty(phone.numT)) {
                    mMagicLabel.setVisibility(View.VISIBLE);
                    mMagicLabel.setText(phone.numT);
                    background = R.drawable.num_special_purple;
                } else {
                    background = R.drawable.num_special_purple;
                }
                break;
            }
            case MAJORE:
                color = ContextCompat.getColor(getContext(), R.color.purple);
                background = R.drawable.num_special_purple;
                break;
        default:
            break;
        }

        mPhoneNum.setTextColor(color);
        mPhoneNum.setTypeface(FontUtils.ARIAL_BOLD);
        mPhoneNum.setText(phoneNumFormatted);


        // Service and cost text are always white, drawn over the category background.
        mServiceLabel.setText(phone.srvT);
        mServiceLabel.setTextColor(Color.WHITE);

        mCostLabel.setText(phone.callT);
        mCostLabel.setTextColor(Color.WHITE);
        mCostLayout.setBackgroundResource(background);

        displayOppositionMarket(phone, forPopUp);

    }
}
