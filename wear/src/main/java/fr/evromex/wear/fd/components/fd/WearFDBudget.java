/*
 * Builds a budget section: the shared title layout gets the budget title, then one grey emphasis
 * line is added per entry of the bloc's budgets map, each formatted from the entry's key and
 * value.
 */
package fr.evromex.wear.fd.components.fd;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import java.util.HashMap;
import java.util.Map;

public class WearFDBudget extends WearFDTitleLayout {
   public WearFDBudget(@NonNull Context context) {
      super(context);
   }

   public WearFDBudget(@NonNull Context context, @NonNull PJBlocWear pjBlocWear) {
      super(context);
      bindData(context, pjBlocWear);
   }

   /**
    * Only the availability flag is checked here; the budgets map itself is first read in bindData.
    */
   public static boolean canBeInflated(PJBlocWear pjBlocWear) {
      return pjBlocWear.isBudgetAvailable();
   }

   private void bindData(@NonNull Context context, @NonNull PJBlocWear bloc) {
      setTitle(R.string.wear_budget);

      HashMap<String, String> budgets = bloc.getBudgets();
      LayoutInflater inflater = LayoutInflater.from(context);

      Resources res = context.getResources();

      // HashMap iteration order is not defined, so the lines may appear in any order.
      for (Map.Entry<String, String> elem : budgets.entrySet()) {
         // Key and value fill the format arguments in that order.
         String line = res.getString(R.string.wear_budget_line, elem.getKey(), elem.getValue());

         // Inflated without attaching so the returned view is the new line itself, then added
         // explicitly.
         TextView text = (TextView) inflater.inflate(R.layout.text_emphasis_grey, this, false);
         text.setText(line);
         addView(text);
      }
   }
}
