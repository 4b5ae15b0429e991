package fr.evromex.utils.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.widget.provider.WidgetCyclicProvider;
import fr.evromex.widget.provider.WidgetMosaicProvider;

/**
 * BroadcastReceiver pour capter les changement d'état des service de Géolocalisation.
 * Lors d'un changement d'état des services notre receveur est réveillé et la vérification
 * des services disponibles s'implique via {@link LocationUtils#canGetLocation(Context)}.
 * Si suite a vérification les services de géolocalisations sont disponibles
 * (i.e. {@link LocationUtils#canGetLocation(Context)} == true) on lance la mise à jour des widgets.
 * 
 *
 */
public class LocationProviderChangedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every action is logged, but only provider changes are acted on.
		String action = intent.getAction();
		PJUtils.log(PJUtils.LOG.DEBUG, "action " + action);
		if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
			LocationUtils locationUtils = LocationUtils.getInstance(context);
			// Widgets are refreshed only when location is obtainable again; turning providers off
			// causes no refresh.
			if (locationUtils.canGetLocation(context)) {
				WidgetMosaicProvider.updateWidget(context);
				WidgetCyclicProvider.updateWidget(context);
			}
		}
	}
}
