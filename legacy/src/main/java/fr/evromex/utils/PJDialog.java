/*
 * Builds styled modal dialogs from a single inflated layout with a title, one content area and up
 * to three buttons. The static createPJDialog and createPJDialogBuilder overloads set up a Builder
 * with common presets: a dismissing button, string resource lookups, and regular fonts with a bold
 * positive button. Builder collects text, listeners, typefaces and sizing, then create() inflates
 * the layout, fills or removes each section in a fixed order, and sizes the window. After the
 * first layout pass, a one-shot layout listener caps the height of whichever content container is
 * still attached, so the whole dialog fits on screen.
 */
package fr.evromex.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.utils.span.LinkTouchMovementMethod;

/**
 * A Dialog subclass with no behaviour of its own; Builder creates and configures each instance,
 * and OnItemClickListener receives it as the dialog argument.
 */
public class PJDialog extends Dialog {

    public PJDialog(Context context, int theme) {
        super(context, theme);
    }

    public PJDialog(Context context) {
        super(context);
    }

    /**
     * Maps the four typefaces to setTypeface in the order title, message, positive, negative, so
     * the positive and negative arguments trade places on the way through.
     */
    @Deprecated
    public static Builder createPJDialogBuilder(Context context, Typeface titleTypeface, Typeface messageTypeface, Typeface negativeTypeface, Typeface positiveTypeface) {
        Builder builder = new Builder(context);
        builder.setTypeface(titleTypeface, messageTypeface, positiveTypeface, negativeTypeface);
        return builder;
    }

    /**
     * Parameters arrive as neutral, negative, positive and are reordered to the setTypeface order
     * of positive, negative, neutral.
     */
    public static Builder createPJDialogBuilder(Context context, Typeface titleTypeface, Typeface messageTypeface, Typeface neutralTypeface, Typeface negativeTypeface, Typeface positiveTypeface) {
        Builder builder = new Builder(context);
        builder.setTypeface(titleTypeface, messageTypeface, positiveTypeface, negativeTypeface, neutralTypeface);
        return builder;
    }

    /**
     * Builds on the four-argument text overload, so the negative button and the cancel rule come
     * from there, then adds a positive button that only dismisses.
     */
    @Deprecated
    public static Builder createPJDialog(Context context, String title, String message, String negatifText, String positiveText, Typeface titleTypeface, Typeface messageTypeface, Typeface negatifTypeface, Typeface positiveTypeface) {
        return createPJDialog(context, title, message, negatifText)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setTypeface(titleTypeface, messageTypeface, positiveTypeface, negatifTypeface);
    }

    /**
     * Same as the deprecated overload, plus a neutral button that only dismisses, with the neutral
     * typeface passed in fifth position.
     */
    public static Builder createPJDialog(Context context, String title, String message, String neutralText, String negatifText, String positiveText, Typeface titleTypeface, Typeface messageTypeface, Typeface neutralTypeface, Typeface negatifTypeface, Typeface positiveTypeface) {
        return createPJDialog(context, title, message, negatifText)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setTypeface(titleTypeface, messageTypeface, positiveTypeface, negatifTypeface, neutralTypeface);
    }

    /**
     * Core text overload that most other createPJDialog variants reach; the negative button only
     * dismisses. A null or empty negatifText hides that button later in createButton.
     */
    public static Builder createPJDialog(Context context, String title, String message, String negatifText) {
        Builder builder = new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negatifText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Cancelability is set explicitly only when there is a message; otherwise the Builder
        // keeps its field default.
        if (!TextUtils.isEmpty(message)) {
            builder.setCancelable(true);
        }
        return builder;
    }

    /**
     * PJUtils.NO_POPUP_STRING_ID becomes null rather than a resource lookup, and null text then
     * hides the matching message or button at create time. The next three overloads follow the
     * same rule for each resource id.
     */
    public static Builder createPJDialog(Context context, String title, int messageStringId, int negatifStringId) {
        return createPJDialog(context, title,
                messageStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(messageStringId) : null,
                negatifStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(negatifStringId) : null);
    }

    public static Builder createPJDialog(Context context, int titleStringId, String message, int negatifStringId) {
        return createPJDialog(context,
                titleStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(titleStringId) : null,
                message,
                negatifStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(negatifStringId) : null);
    }

    public static Builder createPJDialog(Context context, int titleStringId, int messageStringId, int negatifStringId) {
        return createPJDialog(context,
                titleStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(titleStringId) : null,
                messageStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(messageStringId) : null,
                negatifStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(negatifStringId) : null);
    }

    public static Builder createPJDialog(Context context, String title, String message, int negatifStringId) {
        return createPJDialog(context, title,
                message,
                negatifStringId != PJUtils.NO_POPUP_STRING_ID ? context.getString(negatifStringId) : null);
    }

    /**
     * One-button dialog whose positive button shows R.string.ok and only dismisses.
     */
    public final static Builder createPJDialog(Context context, String title, String message, boolean cancelable) {
        return createPJDialog(context, title, message, R.string.ok, cancelable, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the six-argument builder factory with only the positive typeface bold. The button text
     * is resolved from buttonTextResId immediately, through setPositiveButton(int, ...).
     */
    public static final Builder createPJDialog(Context context, String title, String message, int buttonTextResId, boolean cancelable, DialogInterface.OnClickListener onClickListener) {
        Builder builder = createPJDialogBuilder(context, FontUtils.REGULAR, FontUtils.REGULAR,
                FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD)
                .setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        builder.setPositiveButton(buttonTextResId, onClickListener);
        return builder;
    }

    /**
     * Two-button preset: the primary button is the positive one with the caller's listener and is
     * always cancelable; the secondary is a neutral button that only dismisses.
     */
    public static final PJDialog.Builder createPJDialog(Context context, String title, String message, int buttonPrimaryResId, int buttonSecondaryResId, OnClickListener onClickListener) {
        Builder builder = createPJDialog(context, title, message, buttonPrimaryResId, true, onClickListener);
        builder.setNeutralButton(buttonSecondaryResId, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder;
    }

    /**
     * Builder calls only the five-argument method, which also passes the dialog. The inherited
     * four-argument AdapterView method must still be implemented, but attachListView never calls
     * it.
     */
    public interface OnItemClickListener extends android.widget.AdapterView.OnItemClickListener {
        void onItemClick(PJDialog dialog, AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Every setter stores a value and returns this, except setDialogWidth. Nothing is applied
     * until create(), so setters may be called in any order and the last call wins.
     */
    public static class Builder {
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence neutralText;
        private CharSequence negatifText;
        /**
         * Defaults to true, so a dialog can be cancelled by back press and by outside touch unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;
        private View contentView;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnClickListener negatifListener;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener neutralListener;
        private ListAdapter adapter;
        private OnItemClickListener itemClickListener;
        private Typeface negatifTypeface;
        private Typeface positiveTypeface;
        private Typeface messageTypeface;
        private Typeface titleTypeface;
        private Typeface neutralTypeface;
        /**
         * Zero means unset. A positive value is clamped to the screen width minus the side insets
         * in applyWindowSize, and fullSize overrides it.
         */
        private int dialogWidth;
        private boolean fullSize;
        /**
         * Zero or negative selects R.style.AppTheme_Dialog in create().
         */
        private int theme;
        /**
         * When true, the message TextView gets a LinkTouchMovementMethod so spans in the message
         * can react to touches.
         */
        private boolean clickable;

        /**
         * Protected, so callers obtain a Builder through the static factories or a subclass. The
         * context is used for resource lookups in the int-based setters and in create().
         */
        protected Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int id) {
            this.message = context.getText(id);
            return this;
        }

        /**
         * Keeps the spans, so with setClickable(true) any clickable spans in the string can
         * receive touches.
         */
        public Builder setMessage(SpannableString stringToInsert) {
            this.message = stringToInsert;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setTitle(int id) {
            this.title = context.getText(id);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negatifText = context.getText(textId);
            this.negatifListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negatifText = text;
            this.negatifListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            this.neutralText = context.getText(textId);
            this.neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        /**
         * Leaves neutralTypeface unchanged, so a neutral button keeps the layout's default font
         * unless the five-argument overload is used.
         */
        @Deprecated
        public Builder setTypeface(Typeface title, Typeface message, Typeface positive, Typeface negatif) {
            this.titleTypeface = title;
            this.positiveTypeface = positive;
            this.negatifTypeface = negatif;
            this.messageTypeface = message;
            return this;
        }

        /**
         * A null typeface for any part keeps the layout's default font for that view, because each
         * apply step sets a typeface only when it is non-null.
         */
        public Builder setTypeface(Typeface title, Typeface message, Typeface positive, Typeface negatif, Typeface neutral) {
            this.titleTypeface = title;
            this.positiveTypeface = positive;
            this.negatifTypeface = negatif;
            this.neutralTypeface = neutral;
            this.messageTypeface = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot appear in a setter chain.
         */
        public void setDialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
        }

        public Builder setDialogFullSize(boolean fullSize) {
            this.fullSize = fullSize;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Each create() call inflates a new layout and a new PJDialog, so one Builder can produce
         * several independent dialogs.
         */
        @SuppressWarnings("ConstantConditions")
        public PJDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Example: theme 0 gives R.style.AppTheme_Dialog, and any positive style id is used as
            // given.
            final PJDialog dialog = new PJDialog(context, theme > 0 ? theme : R.style.AppTheme_Dialog);
            View root = inflater.inflate(R.layout.dialog_layout, null);

            LinearLayout layoutRoot = (LinearLayout) root;
            dialog.addContentView(layoutRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Content runs after the title because its empty branch checks the title text to
            // decide whether to hide the title separator. Buttons come next, and the window size
            // step comes last because its layout listener looks up whichever content containers
            // are still attached.
            applyTitle(layoutRoot);
            applyContent(dialog, layoutRoot);
            applyButtons(dialog, layoutRoot);

            // Both cancel behaviours follow the one cancelable flag, and the cancel listener is
            // set whether it is null or not.
            dialog.setOnCancelListener(cancelListener);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            dialog.setContentView(layoutRoot);
            applyWindowSize(dialog, layoutRoot);

            return dialog;
        }

        /**
         * An empty or null title clears every child of the title layout instead of hiding it. Its
         * measured height then feeds the maximum content height computed in applyWindowSize.
         */
        private void applyTitle(View root) {
            if (TextUtils.isEmpty(title)) {
                ((ViewGroup) root.findViewById(R.id.dialog_title_layout)).removeAllViews();
            } else {
                TextView titleView = (TextView) root.findViewById(R.id.dialog_title);
                titleView.setText(title);
                if (titleTypeface != null) {
                    titleView.setTypeface(titleTypeface);
                }
                root.findViewById(R.id.dialog_title_layout).setVisibility(View.VISIBLE);
            }
        }

        /**
         * Exactly one content source is used, in priority order: message, then contentView, then
         * adapter. Each branch removes the container it does not need, so applyWindowSize later
         * finds only the one that remains and gets null for the other.
         */
        private void applyContent(PJDialog dialog, LinearLayout layoutRoot) {
            if (!TextUtils.isEmpty(message)) {
                layoutRoot.removeView(layoutRoot.findViewById(R.id.dialog_listview_content_layout));
                applyMessage(layoutRoot);
            } else if (contentView != null) {
                if (contentView instanceof AbsListView) {
                    layoutRoot.removeView(layoutRoot.findViewById(R.id.dialog_content_scroll_layout));
                    attachListView(dialog, layoutRoot, (AbsListView) contentView);
                } else {
                    layoutRoot.removeView(layoutRoot.findViewById(R.id.dialog_listview_content_layout));
                    applyCustomContent(layoutRoot);
                }
            } else if (adapter != null) {
                layoutRoot.removeView(layoutRoot.findViewById(R.id.dialog_content_scroll_layout));
                Context context = layoutRoot.getContext();
                ListView list = new ListView(context);
                list.setDivider(context.getResources().getDrawable(R.color.dialog_grey_3));
                list.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.dialog_listview_divider_height));
                list.setAdapter(adapter);
                attachListView(dialog, layoutRoot, list);
            } else {
                layoutRoot.findViewById(R.id.dialog_content_scroll_layout).setVisibility(View.GONE);
                // Hides the separator under the title when there is no content below it; when the
                // title is empty the title layout was already emptied.
                if (!TextUtils.isEmpty(title)) {
                    layoutRoot.findViewById(R.id.dialog_title_separator).setVisibility(View.GONE);
                }
            }
        }

        /**
         * Sets the text of the dialog_message view inside the scroll container; only the movement
         * method and typeface depend on Builder flags.
         */
        private void applyMessage(View root) {
            TextView messageView = (TextView) root.findViewById(R.id.dialog_message);
            messageView.setText(message);
            // A LinkTouchMovementMethod is installed only on request, so plain messages keep the
            // default TextView touch handling.
            if (clickable) {
                messageView.setMovementMethod(new LinkTouchMovementMethod());
            }
            if (messageTypeface != null) {
                messageView.setTypeface(messageTypeface);
            }
        }

        /**
         * Clears the layout's placeholder children before adding the caller's view at full width
         * with wrapped height.
         */
        private void applyCustomContent(View root) {
            RelativeLayout contentLayout = (RelativeLayout) root.findViewById(R.id.dialog_content_layout);
            contentLayout.removeAllViews();
            contentLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The list is added with default layout parameters. The item click wrapper captures the
         * final dialog so the callback can dismiss or inspect the dialog that was clicked.
         */
        private void attachListView(final PJDialog dialog, LinearLayout layoutRoot, AbsListView list) {
            RelativeLayout listViewLayout = (RelativeLayout) layoutRoot.findViewById(R.id.dialog_listview_content_layout);
            listViewLayout.addView(list);
            // Without an item click listener the list gets no click handler, so any handler the
            // caller already set on a custom list stays in place.
            if (itemClickListener != null) {
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        itemClickListener.onItemClick(dialog, parent, view, position, id);
                    }
                });
            }
        }

        /**
         * Each button is shown only if its text is non-empty, and listener-less buttons are shown
         * but do nothing on click. The separators and backgrounds below then depend only on which
         * of the three buttons are visible.
         */
        private void applyButtons(final PJDialog dialog, ViewGroup layoutRoot) {
            Button positiveButton = createButton(dialog, layoutRoot, R.id.dialog_positif_btn, positiveText,
                    positiveTypeface, positiveListener, DialogInterface.BUTTON_POSITIVE);

            Button negatifButton = createButton(dialog, layoutRoot, R.id.dialog_negatif_btn, negatifText,
                    negatifTypeface, negatifListener, DialogInterface.BUTTON_NEGATIVE);

            Button neutralButton = createButton(dialog, layoutRoot, R.id.dialog_neutral_btn, neutralText,
                    neutralTypeface, neutralListener, DialogInterface.BUTTON_NEUTRAL);

            // Visibility is read back from the buttons rather than from the text fields, so the
            // layout rules follow exactly what createButton decided.
            boolean displayPositif = positiveButton.getVisibility() == View.VISIBLE;
            boolean displayNegatif = negatifButton.getVisibility() == View.VISIBLE;
            boolean displayNeutral = neutralButton.getVisibility() == View.VISIBLE;

            // Separator 2 tracks the neutral button alone; separator 1 is shown only when both the
            // negative and positive buttons are visible.
            layoutRoot.findViewById(R.id.dialog_buttons_separator_2).setVisibility(displayNeutral ? View.VISIBLE : View.GONE);
            if (displayNegatif) {
                if (displayPositif) {
                    layoutRoot.findViewById(R.id.dialog_bottom_separator).setVisibility(View.VISIBLE);
                    layoutRoot.findViewById(R.id.dialog_buttons_separator_1).setVisibility(View.VISIBLE);
                } else {
                    // A lone negative button (a neutral button may still be shown) gets
                    // bg_dialog_button in place of its layout background, and the positive branch
                    // below does the same for a lone positive button.
                    negatifButton.setBackgroundResource(R.drawable.bg_dialog_button);
                    layoutRoot.findViewById(R.id.dialog_bottom_separator).setVisibility(View.VISIBLE);
                    layoutRoot.findViewById(R.id.dialog_buttons_separator_1).setVisibility(View.GONE);
                }
            } else {
                if (displayPositif) {
                    positiveButton.setBackgroundResource(R.drawable.bg_dialog_button);
                    layoutRoot.findViewById(R.id.dialog_bottom_separator).setVisibility(View.VISIBLE);
                    layoutRoot.findViewById(R.id.dialog_buttons_separator_1).setVisibility(View.GONE);
                } else {
                    // With neither main button shown, the bottom separators are hidden and the
                    // bottom layout gets bg_dialog_bottom_enabled.
                    layoutRoot.findViewById(R.id.dialog_bottom_separator).setVisibility(View.GONE);
                    layoutRoot.findViewById(R.id.dialog_buttons_separator_1).setVisibility(View.GONE);
                    layoutRoot.findViewById(R.id.dialog_bottom_layout).setBackgroundResource(R.drawable.bg_dialog_bottom_enabled);
                }
            }
        }

        /**
         * Sets the window width right away and the content height later, once measured sizes
         * exist.
         */
        private void applyWindowSize(PJDialog dialog, final View root) {
            // Once laid out, caps the content height so title, content and buttons fit on screen
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                // Makes the listener act only once even if another layout callback arrives before
                // it has been removed.
                private boolean done = false;

                @Override
                public void onGlobalLayout() {
                    if (!done) {
                        Resources resources = root.getContext().getResources();
                        int screenHeight = resources.getDisplayMetrics().heightPixels;

                        // Example: screen height 1920, title layout 150, buttons layout 144 and a
                        // 96 inset gives maxHeight 1530. An emptied title layout that measures 0
                        // leaves more room for content.
                        int maxHeight = screenHeight - root.findViewById(R.id.dialog_title_layout).getMeasuredHeight() -
                                root.findViewById(R.id.dialog_buttons_layout).getMeasuredHeight() -
                                resources.getDimensionPixelSize(R.dimen.dialog_insert_top_bottom);

                        View scrollContainer = root.findViewById(R.id.dialog_content_scroll_layout);
                        // Null when applyContent removed this container. A content container 2000
                        // tall is capped to 1530 in the example, and one 400 tall stays at 400.
                        if (scrollContainer != null) {
                            LinearLayout.LayoutParams scrollParam = (LinearLayout.LayoutParams) scrollContainer.getLayoutParams();

                            // Setting the height in pixels replaces the container's earlier
                            // height, so later content growth is not re-measured against the cap.
                            scrollParam.height = Math.min(maxHeight, scrollContainer.getMeasuredHeight());
                            scrollContainer.setLayoutParams(scrollParam);
                        }

                        View listViewContainer = root.findViewById(R.id.dialog_listview_content_layout);
                        if (listViewContainer != null) {
                            LinearLayout.LayoutParams listViewParam = (LinearLayout.LayoutParams) listViewContainer.getLayoutParams();
                            listViewParam.height = Math.min(maxHeight, listViewContainer.getMeasuredHeight());
                            listViewContainer.setLayoutParams(listViewParam);
                        }

                        root.invalidate();
                        // Unregistering here stops the height cap from running again on every
                        // later layout pass.
                        root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    done = true;
                }
            };
            root.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            // Example: a screen width of 1080 and an inset of 32 on each side give maxWidth 1016.
            int maxWidth = context.getResources().getDisplayMetrics().widthPixels -
                    context.getResources().getDimensionPixelSize(R.dimen.dialog_insert_left_right) * 2;
            int width;
            // fullSize always uses maxWidth. Otherwise a positive dialogWidth is clamped, so 800
            // stays 800 and 1200 becomes 1016. With no width set, the smaller of maxWidth and
            // R.dimen.dialog_maximum_width is used.
            if (fullSize) {
                width = maxWidth;
            } else if (dialogWidth > 0) {
                if (dialogWidth < maxWidth) {
                    width = dialogWidth;
                } else {
                    width = maxWidth;
                }
            } else {
                int maxDialogWidth = context.getResources().getDimensionPixelSize(R.dimen.dialog_maximum_width);
                if (maxWidth <= maxDialogWidth) {
                    width = maxWidth;
                } else {
                    width = maxDialogWidth;
                }
            }

            // The width is set in pixels while the height stays WRAP_CONTENT, leaving the vertical
            // limit to the layout listener above.
            WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowParams.width = width;
            dialog.getWindow().setAttributes(windowParams);
        }

        /**
         * Looks up one of the three buttons in the inflated layout. Its click handler forwards the
         * dialog and the DialogInterface BUTTON_ constant, as AlertDialog listeners expect, and
         * the button is returned so applyButtons can read its visibility.
         */
        private Button createButton(final PJDialog dialog, ViewGroup root, int buttonId, CharSequence text, Typeface typeface, final DialogInterface.OnClickListener listener, final int buttonType) {
            Button button = (Button) root.findViewById(buttonId);
            // Null or empty text hides the button with GONE, and that state drives the separator
            // logic in applyButtons.
            boolean buttonVisible = !TextUtils.isEmpty(text);
            if (buttonVisible) {
                if (typeface != null) {
                    button.setTypeface(typeface);
                }
                button.setText(text);
                // No handler is attached for a null listener, so such a button does not dismiss
                // the dialog on its own; the factory presets pass listeners that call dismiss.
                if (listener != null) {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onClick(dialog, buttonType);
                        }
                    });
                }
            } else {
                button.setVisibility(View.GONE);
            }
            return button;
        }
    }
}
