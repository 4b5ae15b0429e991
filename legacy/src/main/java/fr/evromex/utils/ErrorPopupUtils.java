package fr.evromex.utils;

import android.content.DialogInterface;

import com.evromex.R;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.stats.PJStatHelper;

import evromex.fr.stats.commons.PJStatModule;

/**
 * Classe utilitaire sur les popup d'erreur de l'application.
 */
public final class ErrorPopupUtils {

	/**
	 * Affiche l'alerte dans la bonne activité.
	 *
	 * @param activity
	 *            l'activité à afficher
	 * @param errorCode
	 *            le code d'erreur
	 * @param source 
	 *            la source de l'erreur
	 * @param message
	 *            message à afficher
	 * @param retryAction
	 *            l'action à réaliser sur un réessayer
	 */
	public static void onError(PJBaseActivity activity, final int errorCode, String source, final String message,
	        DialogInterface.OnClickListener retryAction) {
		onError(activity, errorCode, source, message, retryAction, null);
	}

	/**
	 * Affiche l'alerte dans la bonne activité.
	 *
	 * @param activity
	 *            l'activité à afficher
	 * @param errorCode
	 *            le code d'erreur
	 * @param source 
	 *            la source de l'erreur
	 * @param message
	 *            message à afficher
	 * @param retryAction
	 *            l'action à réaliser sur un réessayer
	 * @param okAction
	 *            l'action à réaliser sur un OK
	 */
	public static void onError(
		final PJBaseActivity activity, 
		final int errorCode,
		String source,
		final String message,
	    final DialogInterface.OnClickListener retryAction,
	    final DialogInterface.OnClickListener okAction) {
		//MAJ du contexte errorSource
	    PJStatModule barterModule = PJStatModule.getSharedInstance();
	    // The stats context is updated before the popup is shown, so the source and code are
	    // recorded even when the code has no popup.
	    barterModule.setContextValueForKey(activity.getResources().getString(R.string.pjst_ext_source), source);
	    //MAJ du contexte errorCode
		PJStatHelper.setContextDataForCIError(PJApplication.getApplication(), errorCode);
		//afficher erreur en fct du code erreur
		switch (errorCode) {
			// pas de connexion
			case CIConnector.NETWORK_ERROR : {
				// No connection: OK runs okAction and Retry runs retryAction. Both dismiss first,
				// and either action may be null.
				activity.onError(
					R.string.popup_no_connection_title, 
					message, 
					R.string.ok, 
					R.string.retry,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (okAction != null) {
								okAction.onClick(dialog, which);
							}
						}
					},
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (retryAction != null) {
								retryAction.onClick(dialog, which);
							}
						}
					});
			}
			break;
			case CIConnector.TECH_ERROR: {
				// Title id 0 and neutral id 0 with a null listener mean a single Close button with
				// no title.
				activity.onError(
					0,
					message,
					R.string.close,
					0,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (okAction != null) {
								okAction.onClick(dialog, which);
							}
						}
					},
					null);
			}
			break;
			case CIConnector.CI_ERROR: {
				// Same as TECH_ERROR but with OK and the extra boolean flag passed to the activity's
				// overload.
				activity.onError(
					0,
					message,
					R.string.ok,
					0,
					true,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (okAction != null) {
								okAction.onClick(dialog, which);
							}
						}
					},
					null);
			}
			break;
			default:
				break;
		}
	}

}
