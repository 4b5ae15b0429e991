/*
 * Shows a bloc's phone number as a blue, larger subtitle with a phone icon and ripple background;
 * tapping it starts a call to the number shown. Styling and the click listener are set in both
 * constructors, the text only when a bloc is given.
 */
package fr.evromex.wear.fd.components.fd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.components.actions.WearActionButtonCall;

public class WearFDPhone extends WearFDSubtitleTextView {

   public WearFDPhone(@NonNull Context context) {
      super(context);
      initViews(context);
   }

   public WearFDPhone(@NonNull Context context, @NonNull PJBlocWear pjBlocWear) {
      super(context);
      initViews(context);
      bindData(pjBlocWear);
   }

   public static boolean canBeInflated(PJBlocWear pjBlocWear) {
      return !TextUtils.isEmpty(pjBlocWear.getPhone());
   }

   private void initViews(Context context) {
      final int color = ContextCompat.getColor(context, R.color.blue);
      setTextColor(color);

      // The cast applies before the doubling, so a dimension of 7.5 px becomes 7 and then 14.
      final int spacing = (int) context.getResources().getDimension(R.dimen.text_spacing_normal) * 2;
      setPadding(0, spacing, 0, spacing);

      final int textSize = (int) context.getResources().getDimension(R.dimen.text_normal_big);
      // The dimension is already in pixels, so the unit is given as pixels to avoid scaling it
      // again.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

      setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_tel, 0, 0, 0);
      Drawable bg = context.getDrawable(R.drawable.simple_ripple);
      setBackground(bg);

      setClickable(true);
      setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Reads the text at tap time; with the one-argument constructor this is an empty
            // string.
            WearActionButtonCall.launchCall(String.valueOf(getText()));
         }
      });
   }

   private void bindData(PJBlocWear pjBlocWear) {
      setText(pjBlocWear.getPhone());
   }
}
