/*
 * Security-code field whose maximum length comes from the card type set through setType; until a
 * type is set, any entry is cleared. Edits that reach the maximum are truncated to it and the
 * listener is told of any overflow. Validity means reaching the maximum length.
 */
package io.smooch.com.devmarvel.creditcardentry.fields;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import io.smooch.com.devmarvel.creditcardentry.internal.CardUtils;
import io.smooch.com.devmarvel.creditcardentry.library.CardType;

public class SecurityCodeField extends CardField {

    /**
     * Starts at 3 and is replaced by CardUtils.getSecurityCodeLength whenever setType runs.
     */
    private int maxLength = 3;
    private CardType cardType;

    public SecurityCodeField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    void init() {
        super.init();
        setHint("CVV");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void handleTextChanged(CharSequence s, int start, int before, int count) {
        // Fires whenever a type is known and the text reaches maxLength, so onSecurityCodeOverflow
        // is called even at exactly the limit, with null overflow unless s is longer than the
        // field's length.
        if (cardType != null && s.length() >= maxLength) {
            String overflow = null;
            if (s.length() > this.length()) {
                overflow = String.valueOf(s).substring(maxLength);
            }

            removeTextChangedListener(this);
            setText(String.valueOf(s).substring(0, maxLength));
            setSelection(maxLength);
            addTextChangedListener(this);

            listener.onSecurityCodeOverflow(overflow);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        if (cardType == null) {
            removeTextChangedListener(this);
            setText("");
            addTextChangedListener(this);
        }
    }

    @Override
    public void format(String text){
        setText(text);
    }

    @Override
    public void validate(String text){
        if (text.length() >= maxLength) {
            setValid(true);
        } else {
            setValid(false);
        }
    }

    public CardType getType() {
        return cardType;
    }

    public void setType(CardType type) {
        cardType = type;
        maxLength = CardUtils.getSecurityCodeLength(type);
    }

}
