/*
 * Expiry-date field that reformats its text only when an edit lengthens it, checks validity by
 * length, and reports overflow or focus changes to the listener.
 */
package io.smooch.com.devmarvel.creditcardentry.fields;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import io.smooch.com.devmarvel.creditcardentry.internal.CardUtils;

public class ExpiryDateField extends CardField {

    private String previousText;

    public ExpiryDateField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    void init() {
        super.init();
        setHint("MM/YY");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stored so afterTextChanged can tell additions from deletions; a deletion skips
        // formatting and leaves the edit as typed.
        previousText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.length() > previousText.length()) {
            format(text);
        }
        // Validates the view's current text, because format may have replaced s.
        validate(getText().toString());
    }

    @Override
    public void format(String text){
        removeTextChangedListener(this);

        String formattedDate = CardUtils.formatExpiryDate(text);

        setText(formattedDate);
        setSelection(formattedDate.length());

        addTextChangedListener(this);

        // A five-character result counts as complete and any extra typed text is passed on as
        // overflow; otherwise a result shorter than the input moves focus on.
        if (formattedDate.length() == 5) {
            String overflow = null;
            if (text.startsWith(formattedDate)) {
                overflow = text.replace(formattedDate, "");
            }
            listener.onExpiryDateOverflow(overflow);
        } else if (formattedDate.length() < text.length()) {
            listener.advanceFocus(this);
        }
    }

    @Override
    public void validate(String text){
        if (text.length() == 5) {
            setValid(true);
        } else {
            setValid(false);
        }
    }
}
