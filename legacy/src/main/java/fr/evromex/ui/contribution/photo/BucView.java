/*
 * A linear layout that shows a sentence with an embedded clickable link. When inflation finishes,
 * it finds the text view and builds the text from string resources: the link label is formatted
 * into the full sentence, and TextLinkBuilder attaches the URL to that label.
 */
package fr.evromex.ui.contribution.photo;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ui.UiUtils;
import fr.evromex.utils.span.LinkTouchMovementMethod;

public class BucView extends LinearLayout {
    private TextView textView;

    public BucView(Context context) {
        super(context);
    }

    public BucView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BucView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Forces software rendering for this view and its children.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        textView = (TextView) findViewById(R.id.buc_text);
        // Must run after findViewById, because setupText writes into textView.
        setupText();
    }

    /**
     * Package-private so tests can rebuild the text directly; it assumes textView has already been
     * found.
     */
    @VisibleForTesting
    void setupText() {
        String linkText = getContext().getString(R.string.buc_text);
        String url = getContext().getString(R.string.buc_url);
        // The link label is formatted into the full sentence, so the builder can locate that same
        // label inside completeText.
        String completeText = getContext().getString(R.string.photo_form_add_from_buc_text, linkText);

        UiUtils.TextLinkBuilder builder = new UiUtils.TextLinkBuilder(getContext(), completeText);
        // The two arrays are parallel: the link text at index 0 is tied to the URL at index 0.
        builder
                .setLinkTextArray(new String[]{
                        linkText
                })
                .setUrlArray(new String[]{
                        url
                });

        textView.setText(builder.build());
        // Set after the text, so taps on the link spans are handled by LinkTouchMovementMethod.
        textView.setMovementMethod(new LinkTouchMovementMethod());
    }
}
