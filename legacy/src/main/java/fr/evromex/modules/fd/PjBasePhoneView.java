/*
 * Shared base for one phone row: subclasses inflate and bind their layout in init and fill it from
 * a PJPhone in bindData, and initState runs those steps in that order, then applies popup spacing.
 * The forPopUp flag is read by initState and by each subclass's bindData, so it must be set before
 * initState.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evromex.R;

import fr.evromex.models.PJPhone;
import fr.evromex.ui.GravityCompoundDrawable;
import fr.evromex.utils.PJUtils;

public abstract class PjBasePhoneView extends LinearLayout {

    /**
     * Written by the generated binding, which is why it is package-private; it stays null until
     * init binds it.
     */
    @BindView(R.id.label)
    TextView mPhoneNumLabel;

    @BindView(R.id.opposition_market)
    ImageView mOppositionMarket;

    @BindView(R.id.opposition_market_label)
    TextView mOppositionMarketLabel;

    private boolean forPopUp;

    public PjBasePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PjBasePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PjBasePhoneView(Context context) {
        super(context);
    }


    /**
     * init comes first because bindData writes to fields that exist only after the layout is
     * inflated and bound.
     */
    public void initState(final PJPhone phone) {
        init();

        bindData(phone);

        // Popup rows replace phone_layout's params with wrap-content ones, a top margin from a
        // dimension resource, and a bottom margin of 13 passed through PJUtils.dip2px.
        if (forPopUp) {
            //do additional for popup
            final ViewGroup mLayout = (ViewGroup) findViewById(R.id.phone_layout);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int padding = getResources().getDimensionPixelSize(R.dimen.fd_module_popup_tel_item_padding_top_bottom);
            final int margin = PJUtils.dip2px(getContext(), 13);
            params.setMargins(0, padding, 0, margin);
            mLayout.setLayoutParams(params);
        }

    }

    protected abstract void bindData(PJPhone phone);

    protected abstract void init();

    public void setForPopUp(boolean forPopUp) {
        this.forPopUp = forPopUp;
    }

    public boolean isForPopUp() {
        return this.forPopUp;
    }


    /**
     * Outside popups only the phone with order 0 shows the label, and order 1 or more uses
     * INVISIBLE, which keeps the label's space. Popups use GONE instead.
     */
    protected void displayPhoneNumLabel(PJPhone phone, final boolean forPopUp) {
        if (forPopUp) {
            mPhoneNumLabel.setVisibility(GONE);
        } else {
            mPhoneNumLabel.setText(phone.label);
            mPhoneNumLabel.setVisibility(phone.order == 0 ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * If the phone is marked and this is not a popup, the icon shows. If it is marked and this is
     * a popup, the label shows with a headset drawable instead. An unmarked phone hides both.
     */
    protected void displayOppositionMarket(PJPhone phone, final boolean forPopUp) {
        mOppositionMarket.setVisibility(phone.doNotCommunicate && !forPopUp ? View.VISIBLE : View.GONE);

        if (phone.doNotCommunicate && forPopUp) {

            final Drawable headsetDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.headset);
            final GravityCompoundDrawable gravityCompoundDrawable = new GravityCompoundDrawable(headsetDrawable);

            final int topOffsetPx = getContext().getResources().getDimensionPixelOffset(R.dimen.phone_opposition_market_drawable_margin_top);


            // setCompoundDrawables uses the bounds already set, so they are set first. For a 24x24
            // drawable, offset 4 and right margin 8, the headset gets (0,4,24,28) and the wrapper
            // gets (0,4,32,28), which is 8 pixels wider.
            headsetDrawable.setBounds(0, topOffsetPx, headsetDrawable.getIntrinsicWidth(), topOffsetPx + headsetDrawable.getIntrinsicHeight());
            gravityCompoundDrawable.setBounds(0, topOffsetPx,
                    headsetDrawable.getIntrinsicWidth() + getContext().getResources()
                            .getDimensionPixelOffset(R.dimen.phone_opposition_market_drawable_margin_right),
                    topOffsetPx + headsetDrawable.getIntrinsicHeight());

            mOppositionMarketLabel.setCompoundDrawables(gravityCompoundDrawable, null, null, null);
        }
        mOppositionMarketLabel.setVisibility(phone.doNotCommunicate && forPopUp ? View.VISIBLE : View.GONE);
    }


}
