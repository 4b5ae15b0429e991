/*
 * Card-number text field that, after every edit, detects the card type from the digits, reformats
 * the text, reports type changes and overflow to the listener, and marks itself valid or not.
 * afterTextChanged drives format and then validate, and cardType keeps the last detected type
 * between edits.
 */
package io.smooch.com.devmarvel.creditcardentry.fields;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;

import io.smooch.com.devmarvel.creditcardentry.internal.CardUtils;
import io.smooch.com.devmarvel.creditcardentry.library.CardType;

public class CardNumberField extends CardField {

    private CardType cardType;

    public CardNumberField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    void init(){
        super.init();
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();

        // Below four characters no type is looked up; a previously known type is cleared, and
        // INVALID is reported only on that transition.
        if (text.length() >= 4) {
            format(text);
        } else {
            if (cardType != null) {
                cardType = null;
                listener.onCardTypeChanged(CardType.INVALID);
            }
        }

        validate(text);
    }

    @Override
    public void format(String text){
        CardType cardType = CardUtils.getCardType(text);

        // An unrecognised prefix moves focus on without formatting or storing a type.
        if (cardType.equals(CardType.INVALID)) {
            listener.advanceFocus(this);
            return;
        } else {
            if (this.cardType != cardType) {
                listener.onCardTypeChanged(cardType);
            }
            this.cardType = cardType;
        }

        String formattedNumber = CardUtils.formatCardNumber(text, cardType);
        if (!text.equalsIgnoreCase(formattedNumber)) {
            // The watcher is detached while the text is replaced, so setText does not re-enter
            // afterTextChanged.
            removeTextChangedListener(this);

            setText(formattedNumber);
            setSelection(formattedNumber.length());

            addTextChangedListener(this);
        }
        if (formattedNumber.length() >= CardUtils.getMaxLength(cardType)) {
            String overflow = null;

            //if formattedNumber is a prefix of text, the overflow should be text after formattedNumber, ex:
            //text is "12345" and formattedNumber is "1234"
            if (text.startsWith(formattedNumber)) {
                overflow = text.replace(formattedNumber, "");
            }

            // Only a full number that passes CardUtils.isValid hands its overflow on; a full but
            // invalid number just moves focus.
            if (CardUtils.isValid(formattedNumber)) {
                listener.onCardNumberOverflow(overflow);
            } else {
                listener.advanceFocus(this);
            }
        }
    }

    @Override
    public void validate(String text){
        // Text longer than the type's maximum loses its last character before the check; with a
        // maximum of 19, a 20-character text is checked on its first 19.
        if (cardType != null && text.length() > CardUtils.getMaxLength(cardType)) {
            text = text.substring(0, text.length() - 1);
        }
        if (CardUtils.isValid(text)) {
            setValid(true);
        } else {
            setValid(false);
        }
    }

    public CardType getType() {
        return cardType;
    }

}
