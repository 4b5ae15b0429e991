/*
 * Drives a search as a small state machine over the Wearable message API. sendRequest pings the
 * phone. A pong received during PING_MOBILE moves on to UPDATE_LOCATION when the search has no
 * place, or straight to SEND_REQUEST. The location step fills in the position and then sends the
 * request, and a response received during SEND_REQUEST loads the items into WearDataManager and
 * calls onResult. Every waiting step arms one shared CountDownTimer; its expiry resets the state
 * to IDLE and reports the step's error. Each state change is also sent to the listener.
 */
package fr.evromex.wear.search;

import android.location.Location;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.evromex.R;
import com.evromex.shared.wear.communication.DataMapParcelableUtils;
import com.evromex.shared.wear.communication.WearCommunicationError;
import com.evromex.shared.wear.communication.WearCommunicationUtils;
import com.evromex.shared.wear.model.PJBlocWear;
import com.evromex.shared.wear.model.WearMessage;
import com.evromex.shared.wear.model.WearSearch;

import fr.evromex.utils.PJUtils;
import fr.evromex.wear.location.WearLocationListener;
import fr.evromex.wear.main.PJWearApplication;
import fr.evromex.wear.model.WearDataManager;

import java.util.ArrayList;
import java.util.Date;

public class WearSearchManager implements MessageApi.MessageListener {
	/**
	 * Milliseconds allowed for the ping and location steps; the search request itself gets 15000.
	 */
	private final int TIMEOUT = 8000;

	private final GoogleApiClient mApiClient;
	private final WearSearch mSearch;
	private final WearSearchListener mListener;
	private CountDownTimer mTimeoutTimer;
	/**
	 * Incoming messages are acted on only when they match this state, so late or duplicate pongs
	 * and responses are ignored.
	 */
	private WearSearchState mState = WearSearchState.IDLE;

	public WearSearchManager(
		@NonNull GoogleApiClient apiClient,
		@NonNull WearSearch search,
		@NonNull WearSearchListener listener
	) {
		mApiClient = apiClient;
		mSearch = search;
		mListener = listener;
	}

	/**
	 * The entry action runs before the listener is told. For example, in SEND_REQUEST the message
	 * is already sent when onUpdate fires.
	 */
	private void setState( WearSearchState state )
	{
		mState = state;
		switch( mState )
		{
			case IDLE:
				return;
			case PING_MOBILE:
				pingMobile();
				break;
			case UPDATE_LOCATION:
				requestLocation();
				break;
			case SEND_REQUEST:
				performSearchRequest();
				break;
			default:
				break;
		}
		mListener.onUpdate( mState );
	}

	public void startListening() {
		// The listener is registered only if the client is already connected; otherwise no replies
		// reach this manager.
		if( mApiClient.isConnected() ) {
			Wearable.MessageApi.addListener( mApiClient, this );
		}
	}

	public void stopListening() {
		if( mApiClient.isConnected() ) {
			Wearable.MessageApi.removeListener( mApiClient, this );
		}
	}

	@Override // MessageApi.MessageListener
	public void onMessageReceived(
		MessageEvent messageEvent
	) {
		String path = messageEvent.getPath();
		if( "/wear/request/app_pong".equals( path ) && mState == WearSearchState.PING_MOBILE ) {
			stopTimeout();
			search();
		} else if( "/wear/request/lr_response".equals( path ) && mState == WearSearchState.SEND_REQUEST ) {
			stopTimeout();
			// The response payload is a serialized DataMap holding a list under "lr_items".
			DataMap dataMapItem = DataMap.fromByteArray( messageEvent.getData() );

			WearDataManager dataManager = WearDataManager.getInstance();
			// Earlier results are cleared before new ones are added, so results never mix across
			// searches. An empty but present list still counts as success with zero items.
			dataManager.clearLastResult();
			ArrayList< DataMap > maps = dataMapItem.getDataMapArrayList( "lr_items" );
			if( maps != null )
			{
				for( DataMap map : maps ) {
					PJBlocWear pjBlocWear = DataMapParcelableUtils.getParcelable(
						map,
						"lr_item",
						PJBlocWear.CREATOR
					);
					dataManager.addPJBloc( pjBlocWear );
				}

				stopListening();
				mListener.onResult();
			} else {
				// When the list is absent, the state stays SEND_REQUEST and the listener remains
				// registered.
				mListener.onError( WearCommunicationError.ERROR );
			}
		} else if( "/wear/request/error".equals( path ) ) {
			stopTimeout();
			// Unlike the two branches above, error messages are handled in any state.
			final DataMap dataMapItem = DataMap.fromByteArray( messageEvent.getData() );

			int errorCode = dataMapItem.getInt( "error_id" );
			String errorMessage = dataMapItem.getString( "error_message" );
			// Codes 70 and 76 map to AMBIGUITY. Code 92 also sends a stats event and maps to
			// NOTHING_FOUND. Every other code maps to ERROR.
			switch( errorCode )
			{
				case 70:
				case 76:
				{
					mListener.onError( WearCommunicationError.AMBIGUITY );
					break;
				}
				case 92:
				{
					PJWearApplication.getInstance().getStatsKit().sendStats( R.string.stats_wear_display_pdr );
					mListener.onError( WearCommunicationError.NOTHING_FOUND );
					break;
				}
				default:
				{
					mListener.onError( WearCommunicationError.ERROR );
					break;
				}
			}
			PJUtils.log( PJUtils.LOG.ERROR, errorMessage );
		}
	}

	private void search() {
		// An empty or null place sends the search to the location step. For example, after a pong
		// at 2000 ms cancels the 8000 ms ping timer, a search with place "" starts a new 8000 ms
		// location timer.
		if( TextUtils.isEmpty( mSearch.getWhere() ) ) {
			setState( WearSearchState.UPDATE_LOCATION );
		} else {
			// entering SEND_REQUEST already sends the request
			setState( WearSearchState.SEND_REQUEST );
		}
	}

	private void performSearchRequest() {
		stopTimeout();
		DataMap map = new DataMap();
		// The request carries the send time in milliseconds along with the parcelled search.
		map.putLong( "timestamp", new Date().getTime() );
		DataMapParcelableUtils.putParcelable( map, "lr_request_content", mSearch );
		WearMessage message = new WearMessage.WearMessageBuilder( "/wear/request/lr_request" )
			.setMessage( map.toByteArray() )
			.build();

		WearCommunicationUtils.sendMessage( mApiClient, message );
		startTimeout( 15000, WearCommunicationError.ERROR );
	}

	public void sendRequest() {
		setState( WearSearchState.PING_MOBILE );
	}

	private void pingMobile() {
		WearMessage message = new WearMessage.WearMessageBuilder( "/wear/request/wear_ping" ).build();
		WearCommunicationUtils.sendMessage( mApiClient, message );
		startTimeout( TIMEOUT, WearCommunicationError.NO_MOBILE_CONNECTED );
	}

	private void requestLocation() {
		final WearDataManager dataManager = WearDataManager.getInstance();
		dataManager.setOnLocationReadyListener(
			new WearLocationListener() {
				@Override
				public void onLocationChanged(
					Location location
				) {
					// Fixes that arrive after the step has ended, for example after a timeout set
					// IDLE, are dropped.
					if( mState != WearSearchState.UPDATE_LOCATION ) {
						return;
					}
					stopTimeout();
					mSearch.setLocation( location );
					setState( WearSearchState.SEND_REQUEST );
				}

				@Override
				public void onLocationError() {
					mListener.onError( WearCommunicationError.LOCATION_UNAVAILABLE );
				}
			}
		);

		startTimeout( TIMEOUT, WearCommunicationError.LOCATION_UNAVAILABLE );
		PJWearApplication.getInstance().getLocationManager().startUpdateLocation();
	}

	private void startTimeout( int time_ms, final WearCommunicationError error ) {
		// The tick interval equals the duration, so only onFinish does any work.
		mTimeoutTimer = new CountDownTimer( time_ms, time_ms ) {
			@Override
			public void onTick(
				long millisUntilFinished
			) {}

			@Override
			public void onFinish() {
				// IDLE is set first, so the listener gets onUpdate(IDLE) and then onError; the
				// error text is shown last.
				setState( WearSearchState.IDLE );
				mListener.onError( error );
			}
		}.start();
	}

	private void stopTimeout() {
		if( mTimeoutTimer != null ) {
			mTimeoutTimer.cancel();
		}
	}
}
