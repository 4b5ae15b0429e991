package fr.evromex.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvevel.map.SavableMapView;
import com.evromex.R;

import fr.evromex.ui.map.RefreshButton;

/**
 * Binding helper for MapModule: finds the map, its buttons and notices, and clears them on unbind.
 */
public class MapModule_ViewBinding<T extends MapModule> implements Unbinder {
  protected T target;

  @UiThread
  public MapModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mWrongGeoLayout = Utils.findRequiredViewAsType(source, R.id.fd_module_wrong_geo_layout, "field 'mWrongGeoLayout'", RelativeLayout.class);
    target.mWrongGeoTextView = Utils.findRequiredViewAsType(source, R.id.wrong_geocode, "field 'mWrongGeoTextView'", TextView.class);
    target.mGeolocUserButton = Utils.findRequiredViewAsType(source, R.id.geolocUserBtn, "field 'mGeolocUserButton'", Button.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_module_mapview, "field 'mMapView'", SavableMapView.class);
    target.mRefreshButton = Utils.findRequiredViewAsType(source, R.id.map_module_retry_search, "field 'mRefreshButton'", RefreshButton.class);
    target.mOverlay = Utils.findRequiredView(source, R.id.map_module_overlay, "field 'mOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWrongGeoLayout = null;
    target.mWrongGeoTextView = null;
    target.mGeolocUserButton = null;
    target.mMapView = null;
    target.mRefreshButton = null;
    target.mOverlay = null;

    this.target = null;
  }
}
