/*
 * Clickable span that switches its text and background colors while setPressed(true) is in effect,
 * as set by LinkTouchMovementMethod during a touch.
 */
package fr.evromex.utils.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {
    private boolean pressed;
    private int normalColor;
    private int pressedColor;
    private int pressedBackgroundColor;
    
    public TouchableSpan(int normalColor, int pressedColor, int pressedBackgroundColor) {
        super();
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }
    
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
    
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(pressed ? pressedColor : normalColor);
        // A background of 0 is fully transparent, so no highlight shows when the span is not
        // pressed.
        textPaint.bgColor = pressed ? pressedBackgroundColor : 0;
        textPaint.setUnderlineText(false);
    }
}
