package fr.evromex.utils;

/**
 * Classe utilitaire d'énuméré.
 */
public class EnumUtils {

	/**
	 * Permet de récupérer la valeur precedente de l'énuméré.
	 *
	 * @param value l'énuméré de référence.
	 * @return l'énuméré précedent ou null si c'était déjà le premier de la liste.
	 */
	public static Enum getPrevious(Enum value) {
		Enum result = null;
		int ordinal = value.ordinal();
		// Uses getDeclaringClass, so constants with their own body still resolve to the enum's
		// constant array.
		Enum[] enumConstants = (Enum[]) value.getDeclaringClass().getEnumConstants();
		// Returns null at the first constant instead of wrapping around.
		if (value.ordinal() > 0) {
			result = enumConstants[ordinal - 1];
		}
		return result;
	}

	/**
	 * Permet de récupérer la valeur suivante de l'énuméré.
	 *
	 * @param value l'énuméré de référence.
	 * @return l'énuméré suivant ou null si c'était déjà le dernier de la liste.
	 */
	public static Enum getNext(Enum value) {
		Enum result = null;
		int ordinal = value.ordinal();
		Enum[] enumConstants = (Enum[]) value.getDeclaringClass().getEnumConstants();
		// Returns null at the last constant instead of wrapping around.
		if (value.ordinal() < enumConstants.length - 1) {
			result = enumConstants[ordinal + 1];
		}
		return result;
	}
}
