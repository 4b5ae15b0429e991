/*
 * Checked text view that, in each constructor, replaces its typeface with the result of
 * FontUtils.manageTypeface. That call receives the inflation attributes, the style arguments and
 * the current typeface. The one- and two-argument constructors pass 0 for defStyleAttr, and
 * defStyleRes is always 0.
 */
package fr.evromex.ui.shared.views;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import fr.evromex.utils.FontUtils;

/**
 * Vue applicant les polices de caractères de l'appli pour son texte
 */
public class PJCheckedTextView extends AppCompatCheckedTextView {

	public PJCheckedTextView(final Context context) {
		super(context);
		// attrs is null for a view created in code, so manageTypeface gets no XML attributes here.
		applyFont(context, null, 0, 0);
	}

	public PJCheckedTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		applyFont(context, attrs, 0, 0);
	}

	public PJCheckedTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyFont(context, attrs, defStyleAttr, 0);
	}

	/**
	 * Application de la police de caractères
	 */
	private void applyFont(final Context context, final AttributeSet attrs, int defStyle, int defStyleRes) {
		// getTypeface() passes the typeface set by the superclass constructor, so it must run
		// after super().
		setTypeface(FontUtils.manageTypeface(context, attrs, defStyle, defStyleRes, getTypeface()));
	}
}
