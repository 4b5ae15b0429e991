package fr.evromex.cimob;

/**
 * Constantes partagees par les taches CI.
 */
public class CIConstants {

	/** Taille maximale, en octets, d'une photo envoyee par sendPicture. */
	public static final int MAXI_IMAGE_SIZE = 500000;
}
