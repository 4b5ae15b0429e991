package fr.evromex.models;

import android.support.annotation.DrawableRes;

/**
 * Application de guidage proposee pour aller chez un professionnel : son nom, son paquet et son
 * icone.
 */
public class GPSPartner {

	public final String name;
	public final String packageName;
	@DrawableRes
	public final int icon;

	public GPSPartner(String name, String packageName, @DrawableRes int icon) {
		this.name = name;
		this.packageName = packageName;
		this.icon = icon;
	}
}
