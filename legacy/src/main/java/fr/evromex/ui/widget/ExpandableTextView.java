package fr.evromex.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text whose body ends with a link: "message link", the link opening its address.
 */
public class ExpandableTextView extends TextView {

	public ExpandableTextView(Context context) {
		super(context);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setClickableBody(String message, String link, String url) {
		String prefix = message == null ? "" : message + " ";
		SpannableString text = new SpannableString(prefix + (link == null ? "" : link));
		if (link != null && url != null) {
			text.setSpan(new URLSpan(url), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(text);
		setMovementMethod(LinkMovementMethod.getInstance());
	}
}
