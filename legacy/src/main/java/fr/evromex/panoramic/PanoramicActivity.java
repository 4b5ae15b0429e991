/*
 * Shows a full-screen panorama for one place handed in through the starting intent. A caller
 * builds that intent with StarterBuilder, which packs the place into the extras. onCreate reads
 * the place back and hands it to a PanoramicViewHolder that drives the panoramic view. It then
 * sets the action bar title and sends a display statistic, and the lifecycle callbacks forward
 * start, resume, pause and stop to the holder.
 */
package fr.evromex.panoramic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import com.evromex.R;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.panoramic.model.PanoramicPlace;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.util.activity.ConfigHelper;

public final class PanoramicActivity extends PJBaseActivity {

    private PanoramicViewHolder viewHolder;

    public static final class StarterBuilder {

        /**
         * The class is only a static holder, and the throwing constructor blocks instances even
         * through reflection.
         */
        private StarterBuilder() {
            throw new UnsupportedOperationException();
        }

        /**
         * Packs the place into the extras with ConfigHelper, the same helper loadPlace uses to
         * read it back, so both sides must keep that pairing.
         */
        public static ActivityStarter build(@NonNull Activity activity, @NonNull PanoramicPlace place) {
            Intent intent = new Intent(activity, PanoramicActivity.class);
            intent.putExtras(new ConfigHelper<PanoramicPlace>().createBundle(place));
            return new ActivityStarter(activity, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because the view holder looks up its views by id in this
        // activity.
        setContentView(R.layout.panoramic_activity);

        PanoramicPlace place = loadPlace();

        // Throws IllegalArgumentException if the layout has no view with the panoramic id; a null
        // place is accepted and displays nothing.
        viewHolder = PanoramicViewHolder.create(this, R.id.panoramic_view, R.id.panoramic_address, place);

        updateTitle(place);

        PanoramicStatFacade.sendPanoramicActivityDisplayed(getApplicationContext(), place, dataManager.getCurrentBlock());
    }

    /**
     * Up navigation is enabled whenever an action bar exists, even without a place; title and
     * subtitle change only when a place was loaded.
     */
    private void updateTitle(@Nullable PanoramicPlace place) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
        if (place != null) {
            setTitle(place.name);
            setSubtitle(place.address);
        }
    }

    // Reads the place passed in the starting intent's extras
    @Nullable
    private PanoramicPlace loadPlace() {
        return (PanoramicPlace) new ConfigHelper<>().load(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewHolder.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewHolder.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewHolder.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewHolder.onStop();
    }
}
