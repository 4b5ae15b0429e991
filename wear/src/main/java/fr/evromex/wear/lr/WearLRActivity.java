/*
 * Shows the last result held by WearDataManager as a paged grid and opens the detail screen for a
 * bloc when its view is clicked. The activity passes itself to the pager adapter as the click
 * listener. onClick acts only on views whose tag is a PJBlocWear and ignores all others.
 */
package fr.evromex.wear.lr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.WearFDActivity;
import fr.evromex.wear.lr.grid.WearLRPagerAdapter;
import fr.evromex.wear.main.PJWearApplication;
import fr.evromex.wear.main.WearBaseActivity;
import fr.evromex.wear.model.WearDataManager;
import fr.evromex.wear.ui.WearGridViewPager;

public class WearLRActivity extends WearBaseActivity implements View.OnClickListener {

    private View mContainer;

    /**
     * Launch WearLRActivity
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WearLRActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Stats
        PJWearApplication.getInstance().getStatsKit().sendStats(R.string.stats_wear_display_lr);

        setContentView(R.layout.lr_grid);

        // Kept for getContainer, which hands this view to the base activity.
        mContainer = findViewById(R.id.lr_result);

        // Fragments from Blocs grid
        WearGridViewPager pager = (WearGridViewPager) findViewById(R.id.pager);
        WearLRPagerAdapter adapter = new WearLRPagerAdapter(getFragmentManager(),
                WearDataManager.getInstance().getLastResult(), this);
        pager.setAdapter(adapter);

        setColorExitAmbient(R.color.yellow);
    }

    @Override
    public View getContainer() {
        return mContainer;
    }

    @Override
    public void onClick(View view) {
        // A view with no tag, or a tag of any other type, fails the instanceof check and is
        // ignored.
        Object tag = view.getTag();
        if (tag instanceof PJBlocWear) {
            PJBlocWear bloc = (PJBlocWear) tag;
            WearFDActivity.startActivity(this, bloc);
        }
    }

}
