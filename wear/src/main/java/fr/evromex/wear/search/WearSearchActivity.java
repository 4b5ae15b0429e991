/*
 * Runs one search on the watch and shows its progress. startActivityForResult packs a WearSearch
 * into the intent; onResume reads it back in initSearch. initSearch asks for location permission
 * when the search has no place, or otherwise builds a WearSearchManager that reports to this
 * activity through WearSearchListener. Progress states replace the text in a sliding TextSwitcher.
 * An error hides the spinner and shows the error view and back button. Success opens
 * WearLRActivity and closes this screen with RESULT_OK. onPause tears the manager down, so each
 * resume starts the search over from its first step.
 */
package fr.evromex.wear.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.gms.common.api.GoogleApiClient;
import com.evromex.R;
import com.evromex.shared.wear.communication.WearCommunicationError;
import com.evromex.shared.wear.model.WearSearch;

import fr.evromex.utils.PJUtils;
import fr.evromex.wear.location.WearLocationManager;
import fr.evromex.wear.lr.WearLRActivity;
import fr.evromex.wear.main.PJWearApplication;
import fr.evromex.wear.main.WearBaseActivity;
import fr.evromex.wear.utils.LocationPermissionsHelper;

public class WearSearchActivity extends WearBaseActivity implements WearSearchListener
{
	/**
	 * Intent extra key that carries the WearSearch parcelable from startActivityForResult to
	 * initSearch.
	 */
	private static final String SEARCH_KEY = "search_key";

	private WearLocationManager mLocationManager;
	/**
	 * Null means no search is running: initSearch creates it only while null, and onPause resets
	 * it to null.
	 */
	private WearSearchManager mSearchManager;
	private ViewGroup mContainer;
	private View mSpinner;
	private View mErrorView;
	private View mErrorButton;
	private TextSwitcher mText;

	/**
	 * The caller later receives RESULT_OK when results arrive, or
	 * LocationPermissionsHelper.RESULT_CANCELED when location permission is denied.
	 */
	public static void startActivityForResult( @NonNull Activity activity, @NonNull WearSearch wearSearch, int requestCode ) {
		Intent intent = new Intent( activity, WearSearchActivity.class );
		intent.putExtra( SEARCH_KEY, wearSearch );
		activity.startActivityForResult( intent, requestCode );
	}

	@Override
	protected void onCreate(
		Bundle savedInstanceState
	) {
		super.onCreate( savedInstanceState );
		initLocationManager();
		initViews();
	}

	private void initLocationManager() {
		mLocationManager = PJWearApplication.getInstance().getLocationManager();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starting here rather than in onCreate means a search paused part-way is rebuilt and
		// re-sent on every return to the foreground.
		initSearch();
	}

	@Override
	protected void onPause() {
		// Removing the message listener and dropping the manager lets the next onResume build a
		// fresh one that starts again from the ping.
		if( mSearchManager != null ) {
			mSearchManager.stopListening();
			mSearchManager = null;
		}

		// Stops updates that the manager's location step may have started through the same
		// application-level getter.
		stopUpdateLocation();
		super.onPause();
	}

	private void stopUpdateLocation() {
		mLocationManager.stopUpdateLocation();
	}

	private void initViews() {
		setContentView( R.layout.search_page );

		mContainer = ( ViewGroup ) findViewById( R.id.search_container );
		mSpinner = findViewById( R.id.search_progressBar );
		mErrorView = findViewById( R.id.search_error );
		// The error view and its back button stay hidden until onError shows them.
		mErrorView.setVisibility( View.GONE );
		mErrorButton = findViewById( R.id.search_error_back );
		mErrorButton.setVisibility( View.GONE );
		mText = ( TextSwitcher ) findViewById( R.id.search_progress_text );
		initTextSwitcher( mText );
	}

	private void initSearch() {
		Bundle extras = getIntent().getExtras();
		if( extras != null ) {
			Parcelable parcel = extras.getParcelable( SEARCH_KEY );
			if( parcel instanceof WearSearch )
			{
				WearSearch search = ( WearSearch ) parcel;
				// A search with no place has to use the device position, so permission comes
				// first; the answer arrives in onRequestPermissionsResult, whose callback calls
				// this method again.
				if( search.getWhere() == null && ! LocationPermissionsHelper.hasLocationPermission( this ) ) {
					LocationPermissionsHelper.requestPermission( this );
				} else if( mSearchManager == null ) {
					GoogleApiClient googleApiClient =
						( ( PJWearApplication ) getApplication() ).getGoogleApiClient();
					mSearchManager = new WearSearchManager( googleApiClient, search, this );
					// The listener is registered before the ping is sent so the reply cannot
					// arrive before anyone is listening.
					mSearchManager.startListening();
					mSearchManager.sendRequest();
				}
			}
		}
		else {
			// No search starts in this case, so the screen keeps showing its spinner.
			PJUtils.log( PJUtils.LOG.ERROR, "Extra shouldn't be null" );
		}
	}

	@Override
	public void onRequestPermissionsResult(
		int requestCode,
		@NonNull String[] permissions,
		@NonNull int[] grantResults
	) {
		// Results that the helper reports it did not handle go on to the base class.
		if( ! LocationPermissionsHelper.handlePermissionsResult(
				requestCode,
				permissions,
				grantResults,
				createSearchPermissionCallback()
		) )
		{
			super.onRequestPermissionsResult( requestCode, permissions, grantResults );
		}
	}

	/**
	 * The factory builds the two TextViews the switcher alternates between. Each setText slides
	 * the new text in from the left and the old text out to the right.
	 */
	private void initTextSwitcher( TextSwitcher text ) {
		text.setFactory(
			new ViewSwitcher.ViewFactory() {
				// Resources are fetched once when the factory is built, not on every makeView
				// call.
				private final Resources res = getResources();

				@Override
				public View makeView() {
					final TextView text = new TextView( WearSearchActivity.this );
					text.setTextSize( TypedValue.COMPLEX_UNIT_PX, res.getDimension( R.dimen.text_normal_big ) );
					text.setGravity( Gravity.CENTER );
					text.setTextColor( ContextCompat.getColor( getApplicationContext(), R.color.grey7 ) );
					return text;
				}
			}
		);

		final Animation in = AnimationUtils.loadAnimation( this, android.R.anim.slide_in_left );
		final Animation out = AnimationUtils.loadAnimation( this, android.R.anim.slide_out_right );

		text.setInAnimation( in );
		text.setOutAnimation( out );
	}

	@Override
	public View getContainer() {
		return mContainer;
	}

	@Override
	public void onResult() {
		// The list screen is started before this one sets its result and closes, so the user moves
		// straight on to the results.
		WearLRActivity.startActivity( this );
		setResult( Activity.RESULT_OK );
		finishAnimated();
	}

	@Override
	public void onError( WearCommunicationError error ) {
		int errorStringId = error.getStringId();
		// Error text replaces the progress label in the same switcher.
		mText.setText( getString( errorStringId ) );

		mSpinner.setVisibility( View.GONE );

		mErrorView.setVisibility( View.VISIBLE );
		mErrorButton.setVisibility( View.VISIBLE );
	}

	@Override
	public void onUpdate(
		WearSearchState state
	) {
		// Each state supplies its own localized label, so the text follows the manager's steps.
		String stateStr = state.getString( this );
		mText.setText( stateStr );
	}

	@Override
	public void finish() {
		// Clears any running animation on the switcher before the activity closes.
		mText.clearAnimation();
		super.finish();
	}

	/**
	 * Click handler of the error back button (android:onClick="finish" in search_page.xml), which
	 * the layout finds by this name.
	 */
	public void finish( View view ) {
		finishAnimated();
	}

	@NonNull
	private LocationPermissionsHelper.LocationPermissionCallback createSearchPermissionCallback() {
		return new LocationPermissionsHelper.LocationPermissionCallback() {
			@Override
			public void locationGranted() {
				initSearch();
			}

			@Override
			public void locationDenied() {
				WearSearchActivity.this.setResult( LocationPermissionsHelper.RESULT_CANCELED );
				WearSearchActivity.this.finishAnimated();
			}
		};
	}
}
