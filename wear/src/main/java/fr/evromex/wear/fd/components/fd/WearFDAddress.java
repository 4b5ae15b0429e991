/*
 * Shows a bloc's address as a clickable subtitle line with a ripple background and no padding;
 * tapping it opens a map at the bloc's location. The two-argument constructor binds the data,
 * while the one-argument one leaves the text empty and sets no click listener.
 */
package fr.evromex.wear.fd.components.fd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.components.actions.WearActionButtonGo;

public class WearFDAddress extends WearFDSubtitleTextView {

   /**
    * Captured once in bindData; stays null when the bloc has no location, and a tap then does
    * nothing.
    */
   private LatLng mPosition;

   public WearFDAddress(@NonNull Context context) {
      super(context);
      initViews(context);
   }

   public WearFDAddress(@NonNull Context context, @NonNull PJBlocWear pjBlocWear) {
      super(context);
      initViews(context);
      bindData(pjBlocWear);
   }

   /**
    * Callers check this before building the view; a null or zero-length address gives false.
    */
   public static boolean canBeInflated(PJBlocWear pjBlocWear) {
      return !TextUtils.isEmpty(pjBlocWear.getAddress());
   }

   private void initViews(Context context) {
      setPadding(0, 0, 0, 0);
      Drawable bg = context.getDrawable(R.drawable.simple_ripple);
      setBackground(bg);
      setClickable(true);
   }

   private void bindData(PJBlocWear bloc) {
      mPosition = bloc.getLocation();
      setText(bloc.getAddress());
      setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (mPosition != null) {
               WearActionButtonGo.launchMap(mPosition);
            }
         }
      });
   }
}
