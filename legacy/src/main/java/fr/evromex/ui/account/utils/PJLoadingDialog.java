/*
 * Shows and dismisses a modal loading dialog for an activity, configured once through Builder.
 * show inflates the loading layout, with an optional text line and typeface, into a new Dialog and
 * keeps that dialog so hide can dismiss it later. The activity is held only weakly, so show does
 * nothing once that activity has been collected.
 */
package fr.evromex.ui.account.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

import java.lang.ref.WeakReference;

public class PJLoadingDialog {

    // region Fields
    // ===========================================================

    private WeakReference<Activity> activityRef;
    private Typeface typeface;
    private String text;
    private Dialog dialog;
    @StyleRes
    private int theme;
    private boolean cancelOnTouchOutside;

    // endregion

    // region Public methods
    // ===========================================================

    public void show() {
        Activity activity = activityRef.get();
        if (activity != null) {
            View content = getView(activity);

            // create dialog
            Dialog pjDialog = new Dialog(activity, (theme > 0 ? theme : R.style.AppTheme_Dialog));
            pjDialog.setTitle(null);
            pjDialog.addContentView(content, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            pjDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

            // Each show replaces the stored dialog, so hide reaches only the one shown last.
            dialog = pjDialog;
            pjDialog.show();
        }
    }

    public void hide() {
        // dismiss dialog
        if (dialog != null && dialog.isShowing()) {
            try {
                // Exceptions from dismiss are swallowed, and the reference is cleared in every
                // case, so calling hide twice or before show does nothing further.
                dialog.dismiss();
            } catch (Exception e) {
                // dismiss failures are ignored
            }
        }
        dialog = null;
    }

    // endregion

    // region Getter
    // ===========================================================

    private View getView(Activity activity) {
        // Inflated without a parent, because the dialog supplies its own layout parameters when
        // the view is added.
        View view = LayoutInflater.from(activity).inflate(R.layout.loading_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.dialog_loading_text);
        String text = this.text;
        // With null or empty text the title view is hidden and the typeface is not applied; with
        // text, the view is shown and uses the typeface if one is set.
        if (!TextUtils.isEmpty(text)) {
            title.setText(text);
            title.setVisibility(View.VISIBLE);

            // set typeFace
            Typeface typeface = this.typeface;
            if (typeface != null) {
                title.setTypeface(typeface);
            }
        } else {
            title.setVisibility(View.GONE);
        }
        return view;
    }

    // endregion

    // region Builder pattern
    // ===========================================================

    public static class Builder {

        private WeakReference<Activity> activityRef;
        private Typeface typeface;
        private String text;
        @StyleRes
        private int theme;
        private boolean cancelOnTouchOutside;

        public Builder(@NonNull Activity activity) {
            // Only a weak reference is kept, so neither the builder nor the dialog it builds keeps
            // the activity alive.
            this.activityRef = new WeakReference<>(activity);
        }

        public Builder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        public Builder typeface(@NonNull Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder theme(@StyleRes int theme) {
            this.theme = theme;
            return this;
        }

        public Builder cancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        @NonNull
        public PJLoadingDialog build() {
            // Copies the current settings, so later changes to the builder do not affect a dialog
            // that is already built.
            PJLoadingDialog pjLoadingDialog = new PJLoadingDialog();

            pjLoadingDialog.activityRef = this.activityRef;
            pjLoadingDialog.typeface = this.typeface;
            pjLoadingDialog.text = this.text;
            pjLoadingDialog.theme = theme;
            pjLoadingDialog.cancelOnTouchOutside = cancelOnTouchOutside;

            return pjLoadingDialog;
        }

        // endregion
    }

}
