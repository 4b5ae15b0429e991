/*
 * Lets JavaScript running in registered WebViews open and close monitored actions and report
 * through them. One shared bridge object is added to each WebView as a JavaScript interface.
 * Script enters an action, gets back a string key, and passes that key to the leave, report and
 * cookie calls. Active actions are kept in an insertion-ordered map keyed by name plus hash code.
 * The bridge listens for left actions so that actions ended from native code also drop out of the
 * map. currentActionId records which action the web-server cookie was last set for, and it is
 * cleared when that action leaves or when tagging stops.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.webkit.WebView;

import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.intf.UemActionListener;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/**
 * The JsNativeBridge allows Javascript running in a WebView to act as a UemApplication
 */
public class JsNativeBridge implements UemActionListener {

	private static final String logTag = Global.LOG_PREFIX + JsNativeBridge.class.getSimpleName();

	/**
	 * Created lazily by getInstance and then shared by every registered WebView, so all pages see
	 * the same action map.
	 */
	private static JsNativeBridge instance = null;

	
	/**
	 * marks every registered WebView
	 */
	private WeakHashMap<WebView, Boolean> registeredWebViews = new WeakHashMap<WebView, Boolean>();

	/**
	 * lists of all active actions
	 */
	private LinkedHashMap<String, UemActionImpl> actionsById = new LinkedHashMap<String, UemActionImpl>();

	/**
	 * the ID of the current action. Could be null to point to nothing
	 */
	private String currentActionId = null;
	
	
	/**
	 * Protected so that a subclass can be created by reflection in getInstance. Every instance,
	 * including that subclass, registers itself as an action listener, which is what makes
	 * onLeaveAction fire.
	 */
	protected JsNativeBridge() {
		UemActionImpl.addActionListener(this);
	}

	public static JsNativeBridge getInstance() {
		if (instance == null) {
			// The subclass is tried only when both the device's API level and the app's target SDK
			// are at least JELLY_BEAN_MR1 (API 17). If either is lower, the plain bridge is used.
			boolean createExtension = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
										&& (Utility.getAppTargetSdk(AdkSettings.getInstance().getContext()) >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1);
			if (createExtension) {
				try {
					// Any failure falls back to the plain bridge and logs a warning, so instance
					// is never left null here. Failures include a missing class, a failed
					// instantiation, or a class that is not a JsNativeBridge.
					instance = (JsNativeBridge) Class.forName("com.dynatrace.android.ext.jsi.JsNativeBridgeAPI17").newInstance();  // use android 4 specific class if defined
				} catch (Exception e) {
					instance = new JsNativeBridge();
					Utility.zlogW(logTag, e.toString());
				}
			} else {
				instance = new JsNativeBridge();
			}
		}
		return instance;
	}

	/**
	 * Register a WebView for the use of the {@link JsNativeBridge}.
	 *
	 * @param view
	 *            the {@link WebView} object
	 * @return true=success, false=failure
	 */
	@SuppressLint("SetJavaScriptEnabled")
	boolean registerWebView(WebView view) {
		// A null view is rejected. A view already in the map returns true without adding the
		// interface again, so repeated registration is harmless. The weak keys let a discarded
		// WebView be collected.
		if (view == null)
			return false;
		if (registeredWebViews.get(view) != null)
			return true;

		if (Build.VERSION.SDK_INT < 17 || Build.VERSION.RELEASE.startsWith("2.3")) {
			// the javascript interface is unsafe before API 17 and broken on Android 2.3
			Utility.zlogE(logTag, "WebView not registered due to broken javascript-interface on Android");
			return false;
		}

		view.getSettings().setJavaScriptEnabled(true);
		// Script reaches the bridge through the global name CpwrUemAndroidADK. The object is the
		// singleton, so action keys from one WebView also work in another.
		view.addJavascriptInterface(JsNativeBridge.getInstance(), "CpwrUemAndroidADK");
		registeredWebViews.put(view, true);
		// instance is non-null here because the getInstance call on the previous line created it.
		Utility.zlogI(logTag, String.format("WebView %s registered ... using %s", view, instance.getClass().getSimpleName()));
		return true;
	}
	
	
	/**
	 * Find an action by ID in list of active actions
	 * 
	 * @param actionId
	 * @return
	 *        The located action or null if none found
	 */
	protected UemActionImpl findAction(String actionId) {
		// Returns null for a null or unknown key, because registerAction never stores a null key.
		return actionsById.get(actionId);
	}


	// ----------------------- methods called by bridge -------------------------
	
	/**
	 * Enters an action. Generates an unique ID for this action and returns the ID.
	 * 
	 * @param name
	 *        The name of the action. May be null
	 * @return
	 *        The ID of the action
	 */
	public String enterAction(String name) {
		// The key handed back to script is name, dot, hashCode. For example, name "load" with hash
		// 12345 gives "load.12345", and a null name gives "null.12345" through string
		// concatenation.
		return registerAction((UemActionImpl) DynatraceUEM.enterAction(name));
	}
	

	/**
	 * Enters a child-action. Generates an unique ID for this action and returns the ID.
	 * 
	 * @param name
	 *        The name of the action. May be null
	 * @param parentId
	 *        The unique ID of the parent action
	 * @return
	 *        The ID of the action
	 */
	public String enterAction(String name, String parentId) {
		UemActionImpl parentAction = actionsById.get(parentId);
		// An unknown parent key is only logged. The action is still entered with a null parent,
		// and script receives a valid key for it.
		if (parentAction == null) {
			Utility.zlogE(logTag, String.format("Parent action with id=%s does not exist", parentId));
		}
		return registerAction((UemActionImpl) DynatraceUEM.enterAction(name, parentAction));
	}
	

	/**
	 * Leaves an action. The ID of the action is no more valid.
	 * 
	 * @param actionId
	 *        The unique ID of the action
	 * @return
	 *        The response code from {@link UemAction#leaveAction()}
	 */
	public int leaveAction(String actionId) {
		// The entry is removed before leaving. A second call with the same key therefore finds
		// nothing and returns -4 instead of leaving the action twice.
		UemActionImpl e = actionsById.remove(actionId);
		if (e != null) {
			return e.leaveAction();
		}
		return -4;
	}
	
	/**
	 * Flushes the pending events of the internal queue.
	 */
	public void flushEvents() {
		DynatraceUEM.flushEvents();
	}

    /**
     * Reports an error using an error id
     * 
     * @param errorMsg
     *        The error message to be sent to the server (minimum needs to be a valid string, not blank - no constraints on maximum)
     * @param errorCode
     *        The unique error id of the error
     * @param actionId
     *        The unique ID of the action that reports the error
     * 
     * @return
     *        <ul>
     *        <li> {@link MobileAgent#SUCCESS} for success
     *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
     *        <li> {@link MobileAgent#NOT_YET_INITIALIZED} for failure if not enough information has be provided yet
     *        <li> {@link MobileAgent#INVALID_OPERATION} for failure if static-init was not done 
     *        <li> {@link MobileAgent#FEATURE_DISABLED} for failure if capturing is disabled in the settings
     *        <li> {@link MobileAgent#INVALID_PARAMETER} for failure if the error message is not valid
     *        </ul>
     */
	public int reportErrorInteger(String errorMsg, int errorCode, String actionId) {
		UemActionImpl action = actionsById.get(actionId);
		// Unlike the event and value calls, an unknown or null key does not fail here. The error
		// is reported globally instead of on an action.
		return (action != null) ? action.reportError(errorMsg, errorCode) : DynatraceUEM.reportError(errorMsg, errorCode);
	}
	
	/**
     * Reports an error using an error id
     * 
     * @param errorMsg
     *        The error message to be sent to the server (minimum needs to be a valid string, not blank - no constraints on maximum)
     * @param errorCode
     *        The unique error id of the error
     * 
     * @return
     *        <ul>
     *        <li> {@link MobileAgent#SUCCESS} for success
     *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
     *        <li> {@link MobileAgent#NOT_YET_INITIALIZED} for failure if not enough information has be provided yet
     *        <li> {@link MobileAgent#INVALID_OPERATION} for failure if static-init was not done 
     *        <li> {@link MobileAgent#FEATURE_DISABLED} for failure if capturing is disabled in the settings
     *        <li> {@link MobileAgent#INVALID_PARAMETER} for failure if the error message is not valid
     *        </ul>
     */
	public int reportErrorInteger(String errorMsg, int errorCode) {
		// actionKey never yields null, so this null lookup always misses and the error always
		// takes the global path.
		return reportErrorInteger(errorMsg, errorCode, null);
	}
	
	/**
	 * Reports an event
	 * 
	 * @param eventName
	 *        The event name to be sent to the server (minimum needs to be a valid string, not blank - no constraints on maximum)
     * @param actionId
     *        The unique ID of the action that reports the event
     *        
	 * @return
	 *        <ul>
	 *        <li> {@link MobileAgent#SUCCESS} for success
	 *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
	 *        <li> {@link MobileAgent#NOT_YET_INITIALIZED} for failure if not enough information has be provided yet
	 *        <li> {@link MobileAgent#INVALID_OPERATION} for failure if static-init was not done 
	 *        <li> {@link MobileAgent#FEATURE_DISABLED} for failure if capturing is disabled in the settings
	 *        <li> {@link MobileAgent#INVALID_PARAMETER} for failure if the event name is not valid
	 *        </ul>
	 */
	public int reportEvent(String eventName, String actionId) {
		UemActionImpl action = actionsById.get(actionId);
		// There is no global fallback for events: a missing or unknown key returns -4 without
		// reporting anything.
		return (action != null) ? action.reportEvent(eventName) : -4;
	}
	
	/**
	 * Reports a value to the server
	 * 
	 * @param valueName
	 *        The name of the value to be sent to the server (minimum needs to be a valid string, not blank - no constraints on maximum)
	 * @param numValue
	 *        The value to be sent to the server
     * @param actionId
     *        The unique ID of the action that reports the value
	 * @return
	 *        <ul>
	 *        <li> {@link MobileAgent#SUCCESS} for success
	 *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
	 *        <li> {@link MobileAgent#NOT_YET_INITIALIZED} for failure if not enough information has be provided yet
	 *        <li> {@link MobileAgent#INVALID_OPERATION} for failure if static-init was not done 
	 *        <li> {@link MobileAgent#FEATURE_DISABLED} for failure if capturing is disabled in the settings
	 *        <li> {@link MobileAgent#INVALID_PARAMETER} for failure if one of the parameters is not valid
	 *        </ul>
	 */
	public int reportValueDouble(String valueName, double numValue, String actionId) {
		UemActionImpl action = actionsById.get(actionId);
		// Same lookup as for events. The double is passed to the double overload of reportValue,
		// and -4 is returned for unknown keys.
		return (action != null) ? action.reportValue(valueName, numValue) : -4;
	}
	
	/**
	 * Reports a value to the server
	 * 
	 * @param valueName
	 *        The name of the value to be sent to the server (minimum needs to be a valid string, not blank - no constraints on maximum)
	 * @param numValue
	 *        The value to be sent to the server
     * @param actionId
     *        The unique ID of the action that reports the value
	 * @return
	 *        <ul>
	 *        <li> {@link MobileAgent#SUCCESS} for success
	 *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
	 *        <li> {@link MobileAgent#NOT_YET_INITIALIZED} for failure if not enough information has be provided yet
	 *        <li> {@link MobileAgent#INVALID_OPERATION} for failure if static-init was not done 
	 *        <li> {@link MobileAgent#FEATURE_DISABLED} for failure if capturing is disabled in the settings
	 *        <li> {@link MobileAgent#INVALID_PARAMETER} for failure if one of the parameters is not valid
	 *        </ul>
	 */
	public int reportValueInteger(String valueName, int numValue, String actionId) {
		UemActionImpl action = actionsById.get(actionId);
		// The int stays an int here, so it reaches the int overload of reportValue and is not
		// widened to a double.
		return (action != null) ? action.reportValue(valueName, numValue) : -4;
	}

	/**
	 * Reports a value to the server
	 * 
	 * @param valueName
	 *        The name of the value to be sent to the server (minimum needs to be a valid string, not blank - no constraints on maximum)
	 * @param stringValue
	 *        The value to be sent to the server
     * @param actionId
     *        The unique ID of the action that reports the value
	 * @return
	 *        <ul>
	 *        <li> {@link MobileAgent#SUCCESS} for success
	 *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
	 *        <li> {@link MobileAgent#NOT_YET_INITIALIZED} for failure if not enough information has be provided yet
	 *        <li> {@link MobileAgent#INVALID_OPERATION} for failure if static-init was not done 
	 *        <li> {@link MobileAgent#FEATURE_DISABLED} for failure if capturing is disabled in the settings
	 *        <li> {@link MobileAgent#INVALID_PARAMETER} for failure if one of the parameters is not valid
	 *        </ul>
	 */
	public int reportValueString(String valueName, String stringValue, String actionId) {
		UemActionImpl action = actionsById.get(actionId);
		// A string value goes to the string overload of reportValue; unknown keys again return -4.
		return (action != null) ? action.reportValue(valueName, stringValue) : -4;
	}

	
	// the next ones are not Action related but we put them in here due to convenience only
	
    /**
     * Pass a geographic location to the agent which the agent will send to the server.<br>
     * Typically the longitude and latitude of a location is provided.
     * 
     * @param longitude
     * 		  the longitude of the location provided. Range [-180.00 ... +180.00]
     * @param latitude
     *        the latitude of the location provided. Range [-90 ... +90]
     * @return
     *        <ul>
     *        <li> {@link MobileAgent#SUCCESS} for success
     *        <li> {@link MobileAgent#FLOW_COMMUNICATION_DISABLED} for failure if capturing is marked as disabled
     *        </ul>
     */
	public int setGpsLocation(double longitude, double latitude) {
		// Only longitude and latitude are set, and the provider is GPS whatever the source in the
		// page was. Callers must pass longitude first, the reverse of the usual latitude-longitude
		// order.
		Location l = new Location(LocationManager.GPS_PROVIDER);   // we always use GPS here
		l.setLongitude(longitude);
		l.setLatitude(latitude);
		return DynatraceUEM.setGpsLocation(l);
	}
	
	// -------------- helpers for CookieCreator -----------------------
	
	/**
	 * The WebServer tag has to be returned - an empty string is allowed
	 * 
	 * @param actionId
	 *         The ID of the current action. May be null
	 * @return
	 */
	public String getRequestTag(String actionId) {
		UemActionImpl action = actionsById.get(actionId);
		// A null or unknown key yields the default request tag. Otherwise the tag is built from
		// the action's tag id.
		return (action == null) ? Core.getDefaultRequestTag() : Core.getRequestTag(action.getTagId());
	}
	
	/**
	 * Request the JavascriptAgent set the cookie for a specific action
	 * 
	 * @param actionId
	 *        The ID of the action the has to be used for the WebRequestTagging
	 * @return 
	 *        the status of the capturing
	 */
	public int setRequestCookieForAction(String actionId) {
		int capturingStatus = DynatraceUEM.uemCaptureStatus();
		
		// Any capture status other than 2 clears the cookie and currentActionId, then hands that
		// status straight back to script.
		if (capturingStatus != 2) {
			clearRequestCookie();
			return capturingStatus;
		}
		UemActionImpl action = actionsById.get(actionId);
		if (action == null) {
			if (Global.DEBUG) {
				Utility.zlogD(logTag, "No action found for actionId=" + actionId);
			}
			// When the key is unknown, the newest still-active action is used, because the map
			// keeps insertion order. For example, after entering "a.1" and then "b.2", an unknown
			// key tags with "b.2".
			Object[] keys = actionsById.keySet().toArray();
			if (keys.length > 0) {
				action = actionsById.get(keys[keys.length -1]);
			}
		}
		if (action == null) {
			if (Global.DEBUG) {
				Utility.zlogD(logTag, "An action is needed for this operation but none were found");
			}
			clearRequestCookie();
			// With no active actions at all, the cookie is cleared and -4 is returned.
			return -4;
		}
		
		// The key is recomputed from the action, not taken from the argument, so it matches what
		// onLeaveAction will compute. This matters when the fallback action was chosen.
		currentActionId = actionKey(action);
		// Semicolons separate cookie pairs, so they become underscores. For example, a tag "x;y"
		// is sent as "x_y".
		String tag = this.getRequestTag(currentActionId).replaceAll(";", "_");
		if (Global.DEBUG) Utility.zlogD(logTag, String.format("Cookie for web server agent using %s from action %s", tag, action.getName()));
		CookieCreator.setWsaCookie(null, tag);
		return capturingStatus;
	}
	
	/**
	 * Return the cookies to be delivered into the WebView
	 * 
	 * @param actionId
	 *        The ID of the action for which the cookies have to be provided
	 * @return
	 *        The cookie string to be transferred to the WebView
	 */
	public String getCookieForAction(String actionId) {
		// Unlike setRequestCookieForAction, this does not check capture status, and it uses the
		// default tag for unknown keys.
		String tag = getRequestTag(actionId);
		String cookies = "";
		// An empty result means no cookie. Otherwise the result has the form "dtAdkTag=<tag>; "
		// followed by the second cookie built below.
		if (tag != null && tag.length() >= 1) {
			cookies = "dtAdkTag=" + tag.replaceAll(";", "_");
			// The second cookie is built from the app context, the visitor id, the current
			// session's id and the application id.
			cookies += "; " + CookieCreator.createJsaCookie(AdkSettings.getInstance().getContext(), Core.getVisitorId(), Session.currentSession().sessionId, AdkSettings.applId) ;
		}
		return cookies;
	}
	
	
	/**
	 * Clears the cookie and the recorded action together, so onLeaveAction never clears a cookie
	 * that belongs to another action.
	 */
	private void clearRequestCookie() {
		CookieCreator.setWsaCookie(null, null);
		currentActionId = null;
	}
	
	
	// -------------- maintenance ----------------------------------
	
	private String registerAction(UemActionImpl action) {
		// Re-registering the same action reuses its key and overwrites its entry, because the key
		// depends only on name and hashCode.
		String key = actionKey(action);
		actionsById.put(key, action);
		return key;
	}
	

	private String actionKey(UemActionImpl action) {
		// onLeaveAction recomputes this key to find the entry. The name and hashCode must
		// therefore stay unchanged while the action is in the map, or its entry is never removed.
		return action.getName() + "." + action.hashCode();
	}
	
	
	/**
	 * Called for every left action, including ones never entered through the bridge. For those,
	 * the remove is a no-op and the cookie is untouched.
	 */
	@Override
	public void onLeaveAction(UemActionImpl action) {
		String key = actionKey(action);
		actionsById.remove(key);
		if (currentActionId != null && currentActionId.equals(key)) {
			// the current action is to be finished - so no more tagging
			CookieCreator.setWsaCookie(null, null);
			currentActionId = null;
		}
	}

}
