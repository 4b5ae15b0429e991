/*
 * Stand-in for the Tooltip library (com.tooltip), which no registry serves.
 * Here a tooltip is a plain popup: a text on a rounded, coloured background, shown next to its
 * anchor (below it, or above for Gravity.TOP). The style is applied as the text appearance;
 * no arrow is drawn, so the arrow settings are accepted and not used.
 */
package com.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private final View anchor;
    private final PopupWindow popup;
    private final int gravity;
    private final int margin;
    private boolean dismissed;
    private OnClickListener onClickListener;
    private OnDismissListener onDismissListener;

    private Tooltip(final Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        margin = (int) builder.margin;

        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);

        TextView textView = builder.textView;
        textView.setBackground(background);
        int padding = (int) builder.padding;
        textView.setPadding(padding, padding, padding, padding);

        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.cancelable);
        popup.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        textView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
            if (builder.dismissOnClick) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    /** Shows the popup, once the anchor is in a window. */
    public void show() {
        dismissed = false;
        if (anchor.getWindowToken() != null) {
            showNow();
        } else {
            anchor.post(this::showNow);
        }
    }

    private void showNow() {
        if (dismissed || popup.isShowing() || anchor.getWindowToken() == null) {
            return;
        }
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOffset = gravity == Gravity.TOP
                ? -(anchor.getHeight() + content.getMeasuredHeight() + margin)
                : margin;
        popup.showAsDropDown(anchor, 0, yOffset);
    }

    public void dismiss() {
        dismissed = true;
        popup.dismiss();
    }

    public static final class Builder {
        private final View anchor;
        private final Resources resources;
        private final TextView textView;
        private int gravity = Gravity.BOTTOM;
        private float margin;
        private float padding;
        private float cornerRadius;
        private int backgroundColor = Color.DKGRAY;
        private boolean cancelable;
        private boolean dismissOnClick;

        public Builder(MenuItem anchorMenuItem, int styleResId) {
            this(anchorMenuItem.getActionView(), styleResId);
        }

        public Builder(View anchorView, int styleResId) {
            anchor = anchorView;
            Context context = anchorView.getContext();
            resources = context.getResources();
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            if (styleResId != 0) {
                textView.setTextAppearance(styleResId);
            }
            padding = dp(8);
            cornerRadius = dp(4);
        }

        private float dp(float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
        }

        public Builder setText(int resId) {
            textView.setText(resId);
            return this;
        }

        public Builder setText(String text) {
            textView.setText(text);
            return this;
        }

        public Builder setTextStyle(int style) {
            textView.setTypeface(textView.getTypeface(), style);
            return this;
        }

        public Builder setTextAppearance(int resId) {
            textView.setTextAppearance(resId);
            return this;
        }

        public Builder setTextColor(int color) {
            textView.setTextColor(color);
            return this;
        }

        public Builder setTextSize(int dimenResId) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenResId));
            return this;
        }

        public Builder setTextSize(float dp) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            textView.setTypeface(typeface);
            return this;
        }

        /** Where the tooltip goes: Gravity.TOP above the anchor, anything else below. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setLineSpacing(float add, float mult) {
            textView.setLineSpacing(add, mult);
            return this;
        }

        public Builder setLineSpacing(int addDimenResId, float mult) {
            textView.setLineSpacing(resources.getDimension(addDimenResId), mult);
            return this;
        }

        public Builder setArrow(int drawableResId) {
            return this;
        }

        public Builder setArrow(Drawable drawable) {
            return this;
        }

        public Builder setArrowWidth(int dimenResId) {
            return this;
        }

        public Builder setArrowWidth(float dp) {
            return this;
        }

        public Builder setArrowHeight(int dimenResId) {
            return this;
        }

        public Builder setArrowHeight(float dp) {
            return this;
        }

        /** Whether a touch outside the tooltip dismisses it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setMargin(int dimenResId) {
            margin = resources.getDimension(dimenResId);
            return this;
        }

        public Builder setMargin(float dp) {
            margin = dp(dp);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setCornerRadius(int dimenResId) {
            cornerRadius = resources.getDimension(dimenResId);
            return this;
        }

        public Builder setCornerRadius(float dp) {
            cornerRadius = dp(dp);
            return this;
        }

        public Builder setPadding(int dimenResId) {
            padding = resources.getDimension(dimenResId);
            return this;
        }

        public Builder setPadding(float dp) {
            padding = dp(dp);
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
