package fr.evromex.calvevel.models;

import android.support.annotation.NonNull;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.webservices.resource.model.dao.CalvevelAction;

/**
 * Wraps a CalvevelAction so callers read route steps without touching the web-service type; every
 * getter delegates directly.
 */
public class PJCalvevelAction {
	
	private CalvevelAction calvevelAction;
    
	public PJCalvevelAction(@NonNull CalvevelAction calvevelAction) {
		this.calvevelAction = calvevelAction;
	}
	
	public String getLabel() {
		return calvevelAction.getLabel();
	}
	
	public CalvevelAction.ActionType getType() {
		return calvevelAction.getType();
	}
	
	public GeoPoint getGeoPoint() {
		return calvevelAction.getCoordinates();
	}
	
	/**
	 * Index of this step within the route polyline, as reported by the wrapped action.
	 */
	public int getPolylineIndex() {
		return calvevelAction.getIndex();
	}
	
	public int getDistance() {
		return calvevelAction.getDistance();
	}
}
