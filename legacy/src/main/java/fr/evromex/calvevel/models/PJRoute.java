/*
 * Adapts a web-service route for the app. The summary and the map line are read from the wrapped
 * route on every call, while the step wrappers are made once and then shared by every reader.
 */
package fr.evromex.calvevel.models;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.map.Line;
import com.calvevel.resource.CalvevelLineOverlay;
import com.calvevel.webservices.resource.model.dao.CalvevelAction;
import com.calvevel.webservices.resource.model.dao.CalvevelRoute;
import com.calvevel.webservices.resource.model.dao.CalvevelSummary;

import java.util.ArrayList;

/**
 * Wraps a CalvevelRoute and keeps its actions as wrappers built once in the constructor.
 */
public class PJRoute {
	
	private CalvevelRoute route;
	private ArrayList<PJCalvevelAction> actions = new ArrayList<>();
    
	public PJRoute(@NonNull CalvevelRoute route) {
		this.route = route;
		
		for (CalvevelAction action : this.route.getActions()) {
			this.actions.add(new PJCalvevelAction(action));
        }
	}
	
	public CalvevelSummary getSummary() {
		return route.getSummary();
	}
	
	/**
	 * This counts the wrapped route's actions on each call, not the cached list, so both counts
	 * agree only while that route is unchanged.
	 */
	public int getActionsCount() {
		return route.getActions().size();
	}
	
	/**
	 * This returns the internal list itself, so any change a caller makes to it also changes this
	 * route.
	 */
	public ArrayList<PJCalvevelAction> getActions() {
		return this.actions;
	}
	
	public PJCalvevelAction getActions(int index) {
		return this.actions.get(index);
	}
	
	/**
	 * This builds a new overlay on every call.
	 */
	public Line getLine(@Nullable Context context) {
		return new CalvevelLineOverlay(context, route);
	}
}
