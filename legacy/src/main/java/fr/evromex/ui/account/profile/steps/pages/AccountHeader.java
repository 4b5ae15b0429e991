/*
 * Compound header view with an icon, a title and a description. It inflates its own layout, binds
 * the three child views, then fills them from XML attributes. The title and description are set as
 * HTML and hidden when the attribute is absent, and the icon falls back to a default drawable.
 * Public setters let code replace the icon or texts after construction.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

/**
 * View that displays a standard header containing an icon, a title, and a description text
 */
public class AccountHeader extends LinearLayout {

    @BindView(R.id.header_icon)
    ImageView mIconView;

    @BindView(R.id.header_title)
    TextView mTitleView;

    @BindView(R.id.header_text)
    TextView mDescriptionView;

    /**
     * Passes null attrs, so no XML values exist: the title and description start hidden and the
     * icon is the default.
     */
    public AccountHeader(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AccountHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AccountHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AccountHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Every constructor calls this method. Inflation must come before ButterKnife.bind, because
     * bind looks the children up by id inside this view and fails if they are not there yet.
     */
    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.account_header, this);
        ButterKnife.bind(this);

        // The TypedArray must be recycled once read, which the end of this method does.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AccountHeader);

        setHtmlTextOrHide(mTitleView, a.getString(R.styleable.AccountHeader_a1_ah_title));
        setHtmlTextOrHide(mDescriptionView, a.getString(R.styleable.AccountHeader_a2_ah_description));
        // When no icon attribute is given, R.drawable.account_profile is used.
        mIconView.setImageResource(a.getResourceId(R.styleable.AccountHeader_a0_ah_icon, R.drawable.account_profile));

        a.recycle();
    }

    /**
     * Null and empty strings both hide the view with GONE, so it takes no layout space. Any other
     * text is parsed as HTML and the view is made visible.
     */
    private void setHtmlTextOrHide(@NonNull TextView view, @Nullable String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(Html.fromHtml(text));
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    public void setImage(@DrawableRes int resourceId) {
        mIconView.setImageResource(resourceId);
    }

    /**
     * Only the text changes here. Visibility stays as initAttributes left it, so a title hidden
     * for lack of an XML value stays GONE after this call.
     */
    public void setTitleText(@StringRes int resourceId) {
        mTitleView.setText(resourceId);
    }

    public void setDescriptionText(@StringRes int resourceId) {
        mDescriptionView.setText(resourceId);
    }

    /**
     * Unlike the constructor path, the text is set as plain text, not parsed as HTML.
     */
    public void setDescriptionText(@NonNull String text) {
        mDescriptionView.setText(text);
    }
}
