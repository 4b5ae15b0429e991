/*
 * Base text view for the subtitle rows: each constructor applies the SubTitle style and a small
 * gap between the compound drawable and the text.
 */
package fr.evromex.wear.fd.components.fd;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evromex.R;

public class WearFDSubtitleTextView extends TextView {
   public WearFDSubtitleTextView(Context context) {
      super(context);
      init(context);
   }

   public WearFDSubtitleTextView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init(context);
   }

   public WearFDSubtitleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr, 0);
      init(context);
   }

   @TargetApi(Build.VERSION_CODES.M)
   private void init(Context context) {
      // The resource-only setTextAppearance exists from Android M; older versions need the context
      // variant.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         setTextAppearance(R.style.SubTitle);
      } else {
         setTextAppearance(context, R.style.SubTitle);
      }
      // Truncated to whole pixels; it spaces icons such as the phone one from the text.
      int drawablePadding = (int) context.getResources().getDimension(R.dimen.text_spacing_small);
      setCompoundDrawablePadding(drawablePadding);
   }
}
