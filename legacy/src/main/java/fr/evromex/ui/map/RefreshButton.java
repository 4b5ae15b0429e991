/*
 * A LinearLayout that shows either a progress loader or an icon, alongside a text view, switching
 * between the two to signal that a refresh is running. Its child views come from the layout
 * inflated into it and are bound by ButterKnife once inflation finishes.
 */
package fr.evromex.ui.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvevel.R;

public class RefreshButton extends LinearLayout {

    @BindView(com.evromex.R.id.loader)
    ProgressBar mLoader;

    @BindView(com.evromex.R.id.icon)
    ImageView mIconView;

    @BindView(com.evromex.R.id.text)
    TextView mTextView;

    public RefreshButton(Context context) {
        super(context);
    }

    public RefreshButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RefreshButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation ends, because the loader, icon and text children
        // exist only then; calling the start or stop methods earlier finds the fields still null.
        ButterKnife.bind(this);
    }

    public void startRefreshAnimation() {
        mLoader.setVisibility(VISIBLE);
        mIconView.setVisibility(GONE);
    }

    public void stopRefreshAnimation() {
        mLoader.setVisibility(GONE);
        mIconView.setVisibility(VISIBLE);
    }
}
