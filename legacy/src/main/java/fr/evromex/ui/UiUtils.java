package fr.evromex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.evromex.ui.shared.listeners.OnClickOnLinkListener;
import fr.evromex.utils.span.TouchableSpan;

/**
 * View helpers (static methods only).
 */
public class UiUtils {

	private static final long KEYBOARD_DELAY = 200;

	public static void hideSoftKeyBoard(Activity activity) {
		if (activity == null) {
			return;
		}
		View focus = activity.getCurrentFocus();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (focus != null && imm != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public static void showSoftKeyBoard(Activity activity, final View view, boolean afterSlightDelay) {
		if (activity == null || view == null) {
			return;
		}
		final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		Runnable show = new Runnable() {
			@Override
			public void run() {
				view.requestFocus();
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
		};
		if (afterSlightDelay) {
			view.postDelayed(show, KEYBOARD_DELAY);
		} else {
			show.run();
		}
	}

	/**
	 * Builds a text in which the given parts are clickable links. A click goes to the listener
	 * when one is set, else opens the link's url.
	 */
	public static class TextLinkBuilder {
		private final Context context;
		private final String text;
		private String[] linkTextArray = new String[0];
		private String[] urlArray;
		private String[] titleArray;
		private OnClickOnLinkListener listener;
		private int normalTextColor;
		private int pressedTextColor;
		private int pressedBackgroundColor;
		private boolean underline;

		public TextLinkBuilder(Context context, String text) {
			this.context = context;
			this.text = text;
			normalTextColor = ContextCompat.getColor(context, com.evromex.R.color.blue_1);
			pressedTextColor = normalTextColor;
		}

		public TextLinkBuilder setLinkTextArray(String[] linkTextArray) {
			this.linkTextArray = linkTextArray;
			return this;
		}

		public TextLinkBuilder setUrlArray(String[] urlArray) {
			this.urlArray = urlArray;
			return this;
		}

		public TextLinkBuilder setTitleArray(String[] titleArray) {
			this.titleArray = titleArray;
			return this;
		}

		public TextLinkBuilder setListener(OnClickOnLinkListener listener) {
			this.listener = listener;
			return this;
		}

		public TextLinkBuilder setNormalTextColor(int colorResId) {
			normalTextColor = ContextCompat.getColor(context, colorResId);
			return this;
		}

		public TextLinkBuilder setPressedTextColor(int colorResId) {
			pressedTextColor = ContextCompat.getColor(context, colorResId);
			return this;
		}

		public TextLinkBuilder setPressedBackgroundColor(int colorResId) {
			pressedBackgroundColor = ContextCompat.getColor(context, colorResId);
			return this;
		}

		public TextLinkBuilder setUnderline(boolean underline) {
			this.underline = underline;
			return this;
		}

		public CharSequence build() {
			SpannableString spannable = new SpannableString(text);
			for (int i = 0; i < linkTextArray.length; i++) {
				String linkText = linkTextArray[i];
				int start = linkText == null ? -1 : text.indexOf(linkText);
				if (start < 0) {
					continue;
				}
				final String url = urlArray != null && i < urlArray.length ? urlArray[i] : null;
				final String title = titleArray != null && i < titleArray.length ? titleArray[i] : null;
				spannable.setSpan(new TouchableSpan(normalTextColor, pressedTextColor, pressedBackgroundColor) {
					@Override
					public void onClick(View widget) {
						if (listener != null) {
							listener.onClick(widget.getContext(), url, title);
						} else if (url != null) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							widget.getContext().startActivity(intent);
						}
					}

					@Override
					public void updateDrawState(TextPaint textPaint) {
						super.updateDrawState(textPaint);
						textPaint.setUnderlineText(underline);
					}
				}, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return spannable;
		}
	}
}
