/*
 * Controls the placeholder shown when the history list is empty, switching its button label and
 * message between an enabled and a disabled wording that depends on the history preference. show()
 * reads the preference on every call and fills the texts before making the root visible. A tap on
 * the button asks the delegate to start a search when history is on; otherwise it asks the
 * delegate to enable history and switches the wording at once. The tablet flag only chooses
 * between the two disabled messages.
 */
package fr.evromex.ui.history;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.ui.PJButton;
import fr.evromex.ui.PJTextView;
import fr.evromex.utils.AppPreferencesUtils;

public class EmptyHistoryViewHolder {

    @BindView(R.id.history_empty_button)
    PJButton mButton;

    @BindView(R.id.history_empty_text)
    PJTextView mTextView;

    private View rootView;

    private Delegate delegate;

    private Context context;

    private boolean isTablet;

    public EmptyHistoryViewHolder(@NonNull View rootView, @NonNull Context context, @NonNull Delegate delegate) {
        this.rootView = rootView;
        this.delegate = delegate;
        this.context = context;
        // Read once at construction, so every later bind uses this same value.
        isTablet = PJApplication.getApplication().getDeviceConfiguration().isTablet();

        // Must come after the field assignments; mButton and mTextView stay null until this call.
        ButterKnife.bind(this, this.rootView);
    }

    private void bindEnabledState() {
        mButton.setText(context.getString(R.string.history_enabled_empty_button_text));
        mTextView.setHtmlText(context.getString(R.string.history_enabled_empty_text));
    }

    private void bindDisabledState() {
        mButton.setText(context.getString(R.string.history_disabled_empty_button_text));
        if (!isTablet) {
            mTextView.setHtmlText(context.getString(R.string.history_disabled_empty_text));
        } else {
            mTextView.setHtmlText(context.getString(R.string.history_disabled_empty_text_tablet));
        }
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void show() {
        if (isHistoryEnabled()) bindEnabledState();
        else bindDisabledState();

        rootView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.history_empty_button) void callToActionClicked() {
        if (isHistoryEnabled()) {
            delegate.onPjSearchRequested();
        }
        else {
            delegate.onEnableHistoryRequested();
            // Switches to the enabled wording right away without reading the preference again, so
            // the label changes whether or not the delegate has stored the setting yet.
            bindEnabledState();
        }
    }

    private boolean isHistoryEnabled() {
        return AppPreferencesUtils.isHistoryEnabled(context, true);
    }

    public boolean isShown() {
        // View.isShown also requires every ancestor to be visible, so this can be false after
        // show() if a parent view is hidden.
        return rootView.isShown();
    }

    public interface Delegate {
        void onEnableHistoryRequested();
        void onPjSearchRequested();
    }
}
