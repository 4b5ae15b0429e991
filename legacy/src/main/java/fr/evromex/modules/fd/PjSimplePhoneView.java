/*
 * Phone row for plain numbers. init inflates simple_phone_layout into this view and binds its
 * fields, then bindData fills in the number, the label, an optional cost link and the
 * do-not-communicate marker from the phone.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.models.PJPhone;
import fr.evromex.ui.PJTextView;

public class PjSimplePhoneView extends PjBasePhoneView {

    @BindView(R.id.phone_number)
    TextView mPhoneNum;

    @BindView(R.id.phone_cost_label)
    PJTextView mPhoneCostLabel;

    @BindView(R.id.phone_cost_link)
    PJTextView mPhoneCostLink;

    public PjSimplePhoneView( Context context) {
        super(context);
    }

    public PjSimplePhoneView( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public PjSimplePhoneView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.simple_phone_layout, this);
        // Binding must follow inflate, because it looks the fields up among the children just
        // added.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData(final PJPhone phone) {
        /** PhoneNumber */
        mPhoneNum.setText(phone.getFormattedPhoneNumber());

        // Read once and passed to both helpers so they agree on the mode.
        boolean forPopUp = isForPopUp();
        displayPhoneNumLabel(phone, forPopUp);

        bindPhoneCost(phone);

        displayOppositionMarket(phone, forPopUp);
    }

    /**
     * A null or empty urlT hides the cost label and link together. Otherwise both show, with urlT
     * as the link text.
     */
    private void bindPhoneCost(final PJPhone phone) {
        if (!TextUtils.isEmpty(phone.urlT)) {
            mPhoneCostLabel.setVisibility(View.VISIBLE);
            mPhoneCostLink.setVisibility(View.VISIBLE);
            mPhoneCostLink.setText(phone.urlT);
        } else {
            mPhoneCostLabel.setVisibility(View.GONE);
            mPhoneCostLink.setVisibility(View.GONE);
        }
    }
}
