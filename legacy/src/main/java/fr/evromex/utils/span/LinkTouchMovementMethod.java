/*
 * Movement method that gives TouchableSpan links a pressed state during a touch and fires the
 * click only if the finger lifts over the span it went down on. The span under the finger is kept
 * between events; moving off it clears the pressed state, the selection and the stored span.
 */
package fr.evromex.utils.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {

    private TouchableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findTouchedSpan(textView, spannable, event);
            if (pressedSpan != null) {
                // on pressed down
                pressedSpan.setPressed(true);
                // on determine les positions des deux bords du span enfoncé
                int spanStart = spannable.getSpanStart(pressedSpan);
                int spanEnd = spannable.getSpanEnd(pressedSpan);
                Selection.setSelection(spannable, spanStart, spanEnd);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            TouchableSpan touchedSpan = findTouchedSpan(textView, spannable, event);
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                // Touch moved away from the pressed TouchableSpan
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(spannable);
            }
        } else { // ACTION_CANCEL ou ACTION_UP
            if(pressedSpan != null)
            {
                pressedSpan.setPressed(false);
                // Only a span still pressed at release reaches LinkMovementMethod, which performs
                // the click on ACTION_UP; a touch that slid away is ignored.
                super.onTouchEvent(textView, spannable, event);
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
        }
        // Consommation totale de l'évent, qu'il ait déclenché un span ou non
        return true;
    }

    /**
     * Converts the touch point from view coordinates to layout coordinates by removing the padding
     * and adding the scroll, then maps it to a character offset. When several spans cover that
     * offset, the first one found is used; null means no span was touched.
     */
    private TouchableSpan findTouchedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        TouchableSpan[] links = spannable.getSpans(off, off, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        if (links.length > 0) {
            touchedSpan = links[0];
        }
        return touchedSpan;
    }

}
