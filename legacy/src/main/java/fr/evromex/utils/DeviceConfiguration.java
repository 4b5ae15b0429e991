package fr.evromex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.evromex.R;

import fr.evromex.main.PJApplication;

/**
 * Classe utilitaire sur la configuration du device.
 */
public class DeviceConfiguration {
	
	/**
	 * vrai si tablette, faux si smartphone.
	 */
	private boolean tablet;
	
	/**
	 * la taille en portrait.
	 */
	private int portraitWidth;
	
	/**
	 * la taille en landscape.
	 */
	private int landscapeWidth;
	
	/**
	 * la densité en DPI.
	 */
	private int densityDpi;
	
	/**
	 * la densité de l'écran.
	 */
	private float scaleDensity;

	/**
	 * la hauteur en pixels de la status bar
	 */
	private int statusBarHeight = 0;

	/**
	 * 
	 * @param context
	 *            contexte applicatif
	 */
	public DeviceConfiguration(Context context) {
		// Tablet or phone comes from a configuration-specific resource, not from measuring the
		// screen.
		this.tablet = context.getResources().getBoolean(R.bool.is_config_tablet);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(displayMetrics);
		// Widths are stored independently of the current orientation. For example, 1080x1920 in
		// portrait gives portraitWidth 1080 and landscapeWidth 1920; the same values result when
		// measured in landscape as 1920x1080.
		this.portraitWidth = isPortrait(context) ? displayMetrics.widthPixels
				: displayMetrics.heightPixels;
		this.landscapeWidth = isPortrait(context) ? displayMetrics.heightPixels
				: displayMetrics.widthPixels;
		this.densityDpi = displayMetrics.densityDpi;
		this.scaleDensity = displayMetrics.scaledDensity;
	}

	/**
	 * @return true si le device est une tablette.
	 */
	public boolean isTablet() {
		return tablet;
	}

	/**
	 * @return true si le device est un smartphone.
	 */
	public boolean isSmartPhone() {
		return !tablet;
	}

	/**
	 * @return la taille en paysage.
	 */
	public int getLandscapeWidth() {
		return landscapeWidth;
	}

	/**
	 * @return la densité en DPI.
	 */
	public int getDensityDpi() {
		return densityDpi;
	}

	/**
	 * @return la taille en portrait.
	 */
	public int getPortraitWidth() {
		return portraitWidth;
	}

	/**
	 * @return la densité de l'écran.
	 */
	public float getScaleDensity() {
		return scaleDensity;
	}

	/**
	 * Détecte si l'écran est en mode portrait.
	 *
	 * @param context
	 *            le contexte.
	 * @return true si l'écran est en mode portrait, faux sinon.
	 */
	public static boolean isPortrait(Context context) {
		Configuration configuration = context.getResources().getConfiguration();

		return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * retourne la hauteur de la status bar si elle est visible.
	 *
	 * @return la hauteur en pixels de la status bar
	 */
	public int getStatusBarHeight() {
		// 0 means not yet looked up. If the platform has no such dimen, the lookup is repeated on
		// every call and 0 is returned.
		if (statusBarHeight == 0) {
			PJApplication app = PJApplication.getApplication();
			// Reads the platform's own status bar dimension by name, because no public API exposes
			// it.
			int resourceId = app.getResources().getIdentifier("status_bar_height", "dimen", "android");
			if (resourceId > 0) {
				statusBarHeight = app.getResources().getDimensionPixelSize(resourceId);
			}
		}

		return statusBarHeight;
	}
}
