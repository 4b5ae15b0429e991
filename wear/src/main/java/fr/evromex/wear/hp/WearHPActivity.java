/*
 * Home screen of the watch app. It records a display stat, builds a mosaic list inside a
 * WatchViewStub with a square or round layout, and asks for location permission on first launch.
 * Tapping a mosaic tile turns that tile into a WearSearch. Tapping the empty area above the list
 * opens speech recognition, and onActivityResult turns the first recognised phrase into a
 * WearSearch. Both paths open the search screen with request code 100. A voice header view follows
 * the list's scroll.
 */
package fr.evromex.wear.hp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;
import com.evromex.shared.wear.model.WearSearch;

import fr.evromex.utils.PJUtils;
import fr.evromex.wear.hp.input.WearMosaicInputManager;
import fr.evromex.wear.hp.input.WearVoiceInputManager;
import fr.evromex.wear.hp.input.voice.VoiceSearchHelper;
import fr.evromex.wear.hp.mosaic.WearListSingleClickListener;
import fr.evromex.wear.hp.mosaic.WearMosaicAdapter;
import fr.evromex.wear.main.PJWearApplication;
import fr.evromex.wear.main.WearBaseActivity;
import fr.evromex.wear.search.WearSearchActivity;
import fr.evromex.wear.utils.LocationPermissionsHelper;
import fr.evromex.wear.utils.WearPreferencesHelper;

import java.util.List;

public class WearHPActivity extends WearBaseActivity implements WearableListView.OnScrollListener {

    // CONSTANTS =======================================================================================================

    private static final int SPEECH_REQUEST_CODE = 0b11111000011; // 1987

    // ATTRIBUTES ======================================================================================================

    private WearableListView mListView;
    private WatchViewStub mContainer;
    private View mHeader;

    // OVERRIDE ========================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PJWearApplication.getInstance().getStatsKit().sendStats(R.string.stats_wear_display_home);
        // mListView and mHeader stay null until the stub finishes inflating. The scroll and click
        // listeners are wired only inside that callback, so they never see these fields unset.
        initViews();

        askLocationPermission();
    }

    private void askLocationPermission() {
        // The first-launch flag is written right after the request is made, before any answer
        // arrives.
        if (isFirstLaunch()) {
            LocationPermissionsHelper.requestPermission(this);
            saveFirstLaunch();
        }
    }

    private boolean isFirstLaunch() {
        return WearPreferencesHelper.isWearFirstLaunch(this);
    }

    private void saveFirstLaunch() {
        WearPreferencesHelper.saveFirstLaunch(this);
    }

    @Override
    public View getContainer() {
        return mContainer;
    }

    // PRIVATE =========================================================================================================

    private void initViews() {
        setContentView(R.layout.hp_page);
        mContainer = (WatchViewStub) findViewById(R.id.container);
        mContainer.setRectLayout(R.layout.hp_square);
        mContainer.setRoundLayout(R.layout.hp_round);
        // Views inside the stub exist only after the square or round layout has been inflated, so
        // the list lookup and all wiring happen in this callback.
        mContainer.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub watchViewStub) {
                mListView = (WearableListView) findViewById(R.id.mosaic_list);
                WearMosaicAdapter adapter = new WearMosaicAdapter(getApplicationContext());

                mListView.setHasFixedSize(true);
                mListView.setAdapter(adapter);

                // The header is inflated without being attached, then inserted at index 0 of the
                // container, ahead of the inflated layout.
                mHeader = LayoutInflater.from(getApplicationContext()).inflate(R.layout.voice_input, mContainer, false);
                mContainer.addView(mHeader, 0);
                // The listener is registered only now, once mHeader exists, because
                // onAbsoluteScrollChange moves it.
                mListView.addOnScrollListener(WearHPActivity.this);

                mListView.setClickListener(new WearListSingleClickListener() {
                    @Override
                    public void onSingleClick(WearableListView.ViewHolder viewHolder) {
                        // Mosaic click
                        PJWearApplication.getInstance().getStatsKit().sendStats(R.string.stats_wear_click_mosaic);

                        WearSearch search = WearMosaicInputManager.formatWearSearch(getMosaicItem(viewHolder));
                        search(search);
                    }

                    @Override
                    public void onTopEmptyRegionSingleClick() {
                        // Voice click
                        onVoiceInputClick();
                    }
                });
            }
        });
    }

    private MosaicItem getMosaicItem(WearableListView.ViewHolder viewHolder) {
        // The item view's tag must hold the adapter position as an Integer; the cast unboxes it.
        int position = (int) viewHolder.itemView.getTag();
        WearMosaicAdapter adapter = (WearMosaicAdapter) mListView.getAdapter();
        return adapter.getItem(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 matches the code passed by search(); RESULT_CANCELED, set by the search screen when
        // location is refused, shows the permission toast.
        if (requestCode == 100) {
            // A successful search is only logged here.
            if (resultCode == Activity.RESULT_OK) {
                PJUtils.log(PJUtils.LOG.VERBOSE, "Search request success");
            } else if (resultCode == LocationPermissionsHelper.RESULT_CANCELED) {
                displayPermissionToast();
            }
        } else if (requestCode == SPEECH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Of the recogniser's candidate phrases, only the first is used.
                List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                WearSearch search = WearVoiceInputManager.formatWearSearch(results.get(0));

                // The parser returns null when no 'what' survives filler removal. For example, "je
                // cherche" is reduced to an empty string.
                if (search != null) {
                    search(search);
                } else {
                    PJUtils.log(PJUtils.LOG.WARNING, "Speech recognition failed, 'what' is empty");
                }
            } else {
                PJUtils.log(PJUtils.LOG.WARNING, "Speech recognition failed, code: " + resultCode);
            }
        }
    }

    private void onVoiceInputClick() {
        // Passing SPEECH_REQUEST_CODE sends the recogniser's result to the speech branch of
        // onActivityResult.
        VoiceSearchHelper.displaySpeechRecognizer(this, SPEECH_REQUEST_CODE);
        PJWearApplication.getInstance().getStatsKit().sendStats(R.string.stats_wear_click_search_voice);
    }

    private void search(@NonNull WearSearch wearSearch) {
        // The code 100 must match the check in onActivityResult.
        WearSearchActivity.startActivityForResult(WearHPActivity.this, wearSearch, 100);
    }

    @Override
    public void onScroll(int scroll) {
        //Unused
    }

    @Override
    public void onAbsoluteScrollChange(int scroll) {
        // The header moves up by the list's absolute scroll. For example, a scroll of 40 puts it
        // at Y = -40, while zero or a negative scroll leaves it where it is.
        if (scroll > 0) mHeader.setY(-scroll);
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        //Unused
    }

    @Override
    public void onCentralPositionChanged(int centralPosition) {
        // When the first item is centred again, the header is set back to the list's scrollY.
        if (centralPosition == 0) mHeader.setY(mListView.getScrollY());
    }

    private void displayPermissionToast() {
        Toast.makeText(this, R.string.wear_permission_required, Toast.LENGTH_SHORT).show();
    }

}
