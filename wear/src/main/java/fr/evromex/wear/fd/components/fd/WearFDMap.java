/*
 * Shows a small non-interactive map of the bloc's location. requestMap stores the location and
 * starts MapLoader, which builds a MapFragment on a worker thread and, back on the main thread,
 * adds it to the fd_map container inflated by the constructor, then asks for the map with this
 * view as callback. onMapReady turns off gestures and the toolbar, makes a tap open the location
 * in a map, and once tiles load fits the camera to the bloc and the device's last known position
 * and drops one marker.
 */
package fr.evromex.wear.fd.components.fd;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.components.actions.WearActionButtonGo;
import fr.evromex.wear.model.WearDataManager;

public class WearFDMap extends FrameLayout implements OnMapReadyCallback {
   private LatLng mLocation;

   public WearFDMap(Context context){
      super(context);
      LayoutInflater.from(context).inflate(R.layout.fd_map, this);
   }

   /**
    * Clears the map first, so repeated calls leave exactly one marker at the given position.
    */
   private static void resetMarker(GoogleMap googleMap, LatLng position) {
      googleMap.clear();

      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.draggable(false);
      markerOptions.position(position);
      googleMap.addMarker(markerOptions);
   }

   public void requestMap(FragmentManager fragmentManager, PJBlocWear bloc) {
      mLocation = bloc.getLocation();
      // With no fragment manager, or no location, no map is ever created.
      if (null != fragmentManager && null != mLocation) {
         new MapLoader(this, fragmentManager).execute();
      }
   }

   @Override
   public void onMapReady(final GoogleMap map) {
      map.setMyLocationEnabled(true);

      UiSettings uiSettings = map.getUiSettings();
      uiSettings.setMapToolbarEnabled(false);
      uiSettings.setAllGesturesEnabled(false);
      uiSettings.setMyLocationButtonEnabled(false);

      map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
         @Override
         public void onMapClick(LatLng latLng) {
            // mLocation is non-null here, since requestMap creates the map only when the location
            // is set.
            WearActionButtonGo.launchMap(mLocation);
         }
      });

      // The bounds camera update needs the map's size, so it waits until the map has loaded.
      map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
         @Override
         public void onMapLoaded() {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // The last location may be unknown; in that case only the bloc is included.
            Location myLocation = WearDataManager.getInstance().getLastLocation();

            if (null != myLocation) {
               builder.include(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            }
            builder.include(mLocation);

            // Padding is 30 pixels on each side; with no device location the bounds hold the bloc
            // alone.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 30);
            map.moveCamera(cu);
            resetMarker(map, mLocation);
         }
      });
   }

   private static class MapLoader extends AsyncTask<Void, Void, MapFragment> {
      private final FragmentManager mFragmentManager;
      final WearFDMap mItem;

      public MapLoader(WearFDMap item, FragmentManager fragmentManager) {
         this.mItem = item;
         this.mFragmentManager = fragmentManager;
      }

      @Override
      protected MapFragment doInBackground(Void... params) {
         return MapFragment.newInstance();
      }

      @Override
      protected void onPostExecute(MapFragment map) {
         FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
         fragmentTransaction.add(R.id.fd_map, map);
         fragmentTransaction.commit();
         map.getMapAsync(mItem);
      }
   }
}
