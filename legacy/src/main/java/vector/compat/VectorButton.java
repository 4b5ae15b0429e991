/*
 * Adds nothing to VectorTextView: both constructors just pass their arguments up, so all compound
 * drawable, background and tint handling is inherited.
 */
package vector.compat;

import android.content.Context;
import android.util.AttributeSet;

public class VectorButton extends VectorTextView {

    public VectorButton(Context context) {
        super(context);
    }

    public VectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
