/*
 * Wraps a PJDialog in a DialogFragment whose whole configuration lives in its arguments Bundle, so
 * the dialog can be rebuilt from those arguments whenever onCreateDialog runs. The nested Builder
 * writes the Bundle under the ARG_ keys, and onCreateDialog reads the same keys back into a
 * PJDialog.Builder. Every button click or cancel goes through dispatchResult to the hosting
 * Activity, but only if that Activity implements Callback. The ARG_ID string does double duty: it
 * is the fragment tag used by the static show helpers and the id reported to
 * Callback.onDialogEvent.
 */
package fr.evromex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evromex.R;

public class PJDialogModule extends DialogFragment implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    /**
     * Argument keys shared by Builder, which writes them, and onCreateDialog, which reads them;
     * renaming a key on one side only silently drops that setting.
     */
    public static final String ARG_ID = "x-dialog-id";
    public static final String ARG_TITLE = "x-dialog-title";
    public static final String ARG_TITLE_RES_ID = "x-dialog-title-res-id";
    public static final String ARG_MESSAGE = "x-dialog-message";
    public static final String ARG_MESSAGE_RES_ID = "x-dialog-message-res-id";

    public static final String ARG_CANCELABLE = "x-dialog-cancelable";
    public static final String ARG_BUTTON_POSITIVE_LABEL = "x-dialog-button-positive-label";
    public static final String ARG_BUTTON_POSITIVE_LABEL_RES_ID = "x-dialog-button-positive-label-res-id";
	public static final String ARG_BUTTON_NEGATIVE_LABEL = "x-dialog-button-negative-label";
	public static final String ARG_BUTTON_NEGATIVE_LABEL_RES_ID = "x-dialog-button-negative-label-res-id";

    public static final String ARG_BUTTON_NEUTRAL_LABEL = "x-dialog-button-neutral-label";
    public static final String ARG_BUTTON_NEUTRAL_LABEL_RES_ID = "x-dialog-button-neutral-label-res-id";

    public static final String ARG_FULL_SIZE = "x-dialog-full-size";
    public static final String ARG_WIDTH = "x-dialog-width";

    public static final String ARG_THEME = "x-dialog-theme";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Expects the fragment to carry arguments, normally supplied by Builder.build; every
        // setting below is read from this Bundle.
        Bundle args = getArguments();

        final Activity activity = getActivity();

        PJDialog.Builder builder = new PJDialog.Builder(activity);
        // For title and message the string is applied first and the resource id second, so when
        // both are present the resource-id call is the one made last. A missing string comes back
        // null and is skipped, including nulls stored on purpose by the Builder's build overloads.
        String s = args.getString(ARG_TITLE);
        if (s != null) { builder.setTitle(s); }
        int id = args.getInt(ARG_TITLE_RES_ID, -1);
        // Title and message resource ids are used only when strictly positive, so the -1 default
        // and the -1 title passed by build(int) are both ignored.
        if ( id > 0 ) { builder.setTitle(id); }
        s = args.getString(ARG_MESSAGE);
        if (s != null) { builder.setMessage(s); }
        id = args.getInt(ARG_MESSAGE_RES_ID, -1);
        if ( id > 0 ) { builder.setMessage(id); }
        // Cancelable defaults to false when the key is absent. It is set on the PJDialog builder
        // and on the fragment as well, because the fragment keeps its own cancelable flag and both
        // must agree.
        boolean  b = args.getBoolean(ARG_CANCELABLE, false);
        builder.setCancelable(b);
        setCancelable(b);
        s = args.getString(ARG_BUTTON_POSITIVE_LABEL);
        // Button resource ids are accepted from 0 upward, unlike title and message, and -1 means
        // no button. For each button the string label is set before the resource label, and all
        // three buttons send their clicks to this fragment's onClick.
        if (s != null) { builder.setPositiveButton(s, this); }
        id = args.getInt(ARG_BUTTON_POSITIVE_LABEL_RES_ID, -1);
        if ( id > -1 ) { builder.setPositiveButton(id, this); }
		s = args.getString(ARG_BUTTON_NEUTRAL_LABEL);
		if (s != null) { builder.setNeutralButton(s, this); }
		id = args.getInt(ARG_BUTTON_NEUTRAL_LABEL_RES_ID, -1);
		if ( id > -1 ) { builder.setNeutralButton(id, this); }
		s = args.getString(ARG_BUTTON_NEGATIVE_LABEL);
		if (s != null) { builder.setNegativeButton(s, this); }
		id = args.getInt(ARG_BUTTON_NEGATIVE_LABEL_RES_ID, -1);
		if ( id > -1 ) { builder.setNegativeButton(id, this); }

        // Full size and width are forwarded only when explicitly set, so PJDialog's own defaults
        // apply otherwise; a stored width of 0 is still forwarded.
        if ( args.containsKey(ARG_FULL_SIZE) ) {
            builder.setDialogFullSize( args.getBoolean( ARG_FULL_SIZE, false ) );
        }
        if ( args.containsKey(ARG_WIDTH) ) {
            builder.setDialogWidth( args.getInt( ARG_WIDTH, 0 ) );
        }

        // A theme of -1 (absent) leaves the builder's default theme in place.
        id = args.getInt(ARG_THEME, -1);
        if ( id > -1 ) { builder.setTheme(id); }

        // Subclasses supply a custom body through getContentView; the base class returns null, so
        // no content view is set.
        View dialogView = getContentView();
        if ( dialogView != null ) {
            builder.setContentView(dialogView);
        }

        // Four regular faces and one bold face are passed; PJDialog.Builder.setTypeface decides
        // which parts of the dialog each one styles.
        builder.setTypeface(FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
        return builder.create();
    }


    /**
     * Hook that subclasses override to give the dialog a custom body; it runs inside every
     * onCreateDialog, including when the fragment is recreated.
     */
    protected View getContentView() {
        return null;
    }


    /**
     * Does nothing when either argument is null. Otherwise it shows the dialog through the
     * Activity's framework FragmentManager, tagged with the ARG_ID argument, which is null when no
     * id was set.
     */
    public static final void show(final Activity activity, PJDialogModule module) {
        if ( activity != null && module != null )
            module.show(activity.getFragmentManager(), module.getArguments().getString(ARG_ID));
    }

    /**
     * Only the support Fragment's host Activity is used, so the dialog attaches to that Activity's
     * FragmentManager. A fragment with no Activity yields null, and nothing is shown.
     */
    public static final void show(Fragment fragment, PJDialogModule module) {
        if ( fragment != null && module != null ) {
            show(fragment.getActivity(), module);
        }
    }

    /**
     * Any exception from the framework show is logged through PJUtils.log and swallowed, so
     * callers never see a failure and the dialog simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            PJUtils.log(e);
        }
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Translates DialogInterface button constants into the Callback constants, which have
        // different values. Any other value of which, the positive button included, is reported as
        // BUTTON_POSITIVE.
        int button;
        if ( which == DialogInterface.BUTTON_NEGATIVE ) {
            button = Callback.BUTTON_NEGATIVE;
        } else if ( which == DialogInterface.BUTTON_NEUTRAL ) {
            button = Callback.BUTTON_NEUTRAL;
        } else {
            button = Callback.BUTTON_POSITIVE;
        }
        dispatchResult(button);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel reports Callback.CANCEL after the superclass has handled it.
        super.onCancel(dialog);
        dispatchResult(Callback.CANCEL);
    }

    private void dispatchResult(int button) {
        // Dismisses before notifying, so the callback runs with the dialog already closing. The
        // result is dropped when the fragment has no Activity or the Activity does not implement
        // Callback.
        dismiss();
        Activity activity = getActivity();
        if ( activity instanceof Callback ) {
            Callback c = (Callback) activity;
            // Reports the ARG_ID argument, the same string used as the fragment tag, so one
            // Activity can tell several dialogs apart.
            c.onDialogEvent(getArguments().getString(ARG_ID), button);
        }
    }







    /**
     * Fluent builder that only fills an arguments Bundle: nothing is validated, and each setter
     * overwrites any earlier value under the same key. Where no positive label is given, the
     * convenience build overloads default it to R.string.ok, and all of them end in the four
     * six-argument build methods.
     */
    public static class Builder {
        private Bundle arguments = new Bundle();

        /**
         * Exposed to subclasses so they can add their own keys before build() is called.
         */
        protected Bundle getArguments() { return arguments; }

        public Builder setId(String id) {
            arguments.putString(PJDialogModule.ARG_ID, id);
            return this;
        }

        public Builder setTitle(String title) {
            arguments.putString(PJDialogModule.ARG_TITLE, title);
            return this;
        }

        public Builder setTitle(int title) {
            arguments.putInt(PJDialogModule.ARG_TITLE_RES_ID, title);
            return this;
        }

        public Builder setMessage(String message) {
            arguments.putString(PJDialogModule.ARG_MESSAGE, message);
            return this;
        }

        public Builder setMessage(int message) {
            arguments.putInt(PJDialogModule.ARG_MESSAGE_RES_ID, message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            arguments.putBoolean(PJDialogModule.ARG_CANCELABLE, cancelable);
            return this;
        }

        public Builder setPositiveButton(String label) {
            arguments.putString(PJDialogModule.ARG_BUTTON_POSITIVE_LABEL, label);
            return this;
        }

        public Builder setPositiveButton(int id) {
            arguments.putInt(PJDialogModule.ARG_BUTTON_POSITIVE_LABEL_RES_ID, id);
            return this;
        }

		public Builder setNegativeButton(String negativeButtonLabel) {
			arguments.putString(PJDialogModule.ARG_BUTTON_NEGATIVE_LABEL, negativeButtonLabel);
			return this;
		}

		public Builder setNegativeButton(int negativeButtonLabelResId) {
			arguments.putInt(PJDialogModule.ARG_BUTTON_NEGATIVE_LABEL_RES_ID, negativeButtonLabelResId);
			return this;
		}

		public Builder setNeutralButton(String label) {
			arguments.putString(PJDialogModule.ARG_BUTTON_NEUTRAL_LABEL, label);
			return this;
		}

		public Builder setNeutralButton(int id) {
			arguments.putInt(PJDialogModule.ARG_BUTTON_NEUTRAL_LABEL_RES_ID, id);
			return this;
		}


        public Builder setFullSize(boolean b) {
            arguments.putBoolean(PJDialogModule.ARG_FULL_SIZE, b);
            return this;
        }

        public Builder setWidth(int w) {
            arguments.putInt(PJDialogModule.ARG_WIDTH, w);
            return this;
        }

		public Builder setTheme(int id) {
			arguments.putInt(PJDialogModule.ARG_THEME, id);
			return this;
		}

        /**
         * Hands this builder's Bundle to a new PJDialogModule. The six-argument overloads all end
         * by calling this method, so overriding it changes the fragment type every build overload
         * returns.
         */
        public PJDialogModule build() {
            PJDialogModule dialog = new PJDialogModule();
            dialog.setArguments(arguments);
            return dialog;
        }

        /**
         * Defaults for the short overloads: positive label R.string.ok, negative -1 (no button),
         * cancelable.
         */
        public final PJDialogModule build(String id, String message) {
            return build(id, null, message, R.string.ok, -1, true);
        }
        public final PJDialogModule build(String message) {
            return build(null, null, message, R.string.ok, -1, true);
        }

        /**
         * Resolves to the five-int overload, so the title is -1 and ignored, the id is null and
         * the dialog is cancelable.
         */
        public final PJDialogModule build(int message) {
            return build(null, -1, message, R.string.ok, -1);
        }

        public final PJDialogModule build(String id, int title, int message) {
            return build(id, title, message, R.string.ok, -1, true);
        }

        public final PJDialogModule build(String id, String message, boolean cancelable) {
            return build(id, null, message, R.string.ok, -1, cancelable);
        }

        public final PJDialogModule build(String id, String title, String message) {
            return build(id, title, message, R.string.ok, -1, true);
        }

        public final PJDialogModule build(String id, int title, int message, int positive) {
            return build(id, title, message, positive, -1, true);
        }

        public final PJDialogModule build(String id, String title, String message, int positive) {
            return build(id, title, message, positive, -1, true);
        }

        public final PJDialogModule build(String id, String title, String message, int positive, boolean cancelable) {
            return build(id, title, message, positive, -1, cancelable);
        }

        public final PJDialogModule build(String id, int title, int message, String positive) {
            return build(id, title, message, positive, null, true);
        }

        public final PJDialogModule build(String id, String title, String message, String positive) {
            return build(id, title, message, positive, null, true);
        }

        public final PJDialogModule build(String id, String title, String message, String positive, String negative) {
            return build(id, title, message, positive, negative, true);
        }

        public final PJDialogModule build(String id, int title, int message, int positive, int negative) {
            return build(id, title, message, positive, negative, true);
        }

        /**
         * The terminal overloads write every given value under its key, null or -1 included, so an
         * earlier setter call for the same key is replaced. Keys of the other kind (string versus
         * resource id) keep whatever was set before.
         */
        public PJDialogModule build(String id, String title, String message, String positive, String negative, boolean cancelable) {
            return setId(id).setTitle(title).setMessage(message).setPositiveButton(positive).setNegativeButton(negative).setCancelable(cancelable).build();
        }

        public PJDialogModule build(String id, String title, String message, int positive, int negative, boolean cancelable) {
            return setId(id).setTitle(title).setMessage(message).setPositiveButton(positive).setNegativeButton(negative).setCancelable(cancelable).build();
        }

        public PJDialogModule build(String id, int title, int message, int positive, int negative, boolean cancelable) {
            return setId(id).setTitle(title).setMessage(message).setPositiveButton(positive).setNegativeButton(negative).setCancelable(cancelable).build();
        }

        public PJDialogModule build(String id, int title, int message, String positive, String negative, boolean cancelable) {
            return setId(id).setTitle(title).setMessage(message).setPositiveButton(positive).setNegativeButton(negative).setCancelable(cancelable).build();
        }
    }


    /**
     * Result contract for the hosting Activity. These constant values belong to this module and
     * are not the DialogInterface.BUTTON_* values.
     */
    public interface Callback {
        int BUTTON_POSITIVE = 0;
        int BUTTON_NEGATIVE = 1;
        int BUTTON_NEUTRAL = 2;
        int CANCEL = 3;

        void onDialogEvent(String id, int button);
    }

}
