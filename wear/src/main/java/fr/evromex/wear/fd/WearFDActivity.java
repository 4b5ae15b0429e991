/*
 * Shows the details of one item on the watch as a grid of swipeable pages. The item arrives as a
 * parcelable intent extra, and the activity chooses which pages apply to it. It hands the item and
 * those pages to a pager adapter and binds a dot indicator to the same pager. The pager view is
 * also kept as the container returned to the base activity.
 */
package fr.evromex.wear.fd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.components.WearFDPageType;
import fr.evromex.wear.fd.components.actions.WearActionButtonCall;
import fr.evromex.wear.fd.components.actions.WearActionButtonGo;
import fr.evromex.wear.fd.grid.WearFDPagerAdapter;
import fr.evromex.wear.main.PJWearApplication;
import fr.evromex.wear.main.WearBaseActivity;

import java.util.ArrayList;

public class WearFDActivity extends WearBaseActivity {

    private static final String LR_ITEM_KEY = "lr_item_key";

    private View mContainer;

    /**
     * This is the supported way to open the screen, because onCreate reads the item from the
     * extras without a null check and needs the extra that is set here.
     */
    public static void startActivity(@NonNull final Context context, @NonNull final PJBlocWear pjBloc) {
        final Intent intent = new Intent(context, WearFDActivity.class);
        intent.putExtra(WearFDActivity.LR_ITEM_KEY, pjBloc);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs on each onCreate, so a recreation after a configuration change reports the
        // display again.
        PJWearApplication.getInstance().getStatsKit().sendStats(R.string.stats_wear_display_fd);

        Parcelable bloc = getIntent().getExtras().getParcelable(LR_ITEM_KEY);
        setContentView(R.layout.fd_grid);
        final GridViewPager pager = (GridViewPager) findViewById(R.id.pager);

        final WearFDPagerAdapter adapter = setAdapter((PJBlocWear) bloc);

        pager.setAdapter(adapter);

        final DotsPageIndicator dotsIndicator = (DotsPageIndicator) findViewById(R.id.page_indicator);
        dotsIndicator.setPager(pager);

        // getContainer returns null until onCreate reaches this point.
        mContainer = pager;
    }


    @Override
    public View getContainer() {
        return mContainer;
    }

    /**
     * Builds the ordered page list: FD always comes first, then CALL and GO only when their button
     * has data. So GO is the second page when the item has an address but no phone.
     */
    private WearFDPagerAdapter setAdapter(final PJBlocWear bloc) {
        final ArrayList<WearFDPageType> pages = new ArrayList<>();

        // 1st page : the fd view
        pages.add(WearFDPageType.FD);

        // 2nd page (if the item has a phone number) : a call button
        if (WearActionButtonCall.canBeInflated(bloc)) {
            pages.add(WearFDPageType.CALL);
        }

        // 3rd page (if the item has an address) : a map button
        if(WearActionButtonGo.canBeInflated(bloc)) {
            pages.add(WearFDPageType.GO);
        }

        return new WearFDPagerAdapter(getFragmentManager(), bloc, pages);
    }
}
