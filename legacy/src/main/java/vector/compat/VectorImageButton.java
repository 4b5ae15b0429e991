/*
 * Adds nothing to VectorImageView: both constructors pass their arguments up, so all image,
 * background and tint handling is inherited.
 */
package vector.compat;

import android.content.Context;
import android.util.AttributeSet;

public class VectorImageButton extends VectorImageView {

    public VectorImageButton(Context context) {
        super(context);
    }

    public VectorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
