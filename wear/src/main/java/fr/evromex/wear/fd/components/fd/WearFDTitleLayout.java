/*
 * Vertical section container whose first child is a title text view; subclasses set the title and
 * append their own rows beneath it.
 */
package fr.evromex.wear.fd.components.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

public class WearFDTitleLayout extends LinearLayout {

   private TextView mSectionTitle;

   public WearFDTitleLayout(Context context) {
      super(context);
      inflateView(context);
   }

   private void inflateView(Context context) {
      // Full width, content height, with a large top margin separating this section from what
      // comes above.
      LinearLayout.LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.topMargin = (int) context.getResources().getDimension(R.dimen.text_spacing_big);
      setLayoutParams(params);
      setOrientation(LinearLayout.VERTICAL);

      mSectionTitle = (TextView) LayoutInflater.from(context).inflate(R.layout.text_title, this, false);
      addView(mSectionTitle);
   }

   /**
    * Takes a string resource id, not text.
    */
   public void setTitle(int strId) {
      mSectionTitle.setText(strId);
   }
}
