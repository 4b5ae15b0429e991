package fr.evromex.models.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.task.Utils;
import fr.evromex.xmlparser.XML_Element;

/**
 * Civility with its XML code; toString returns that code, which getTypeFromValue matches against.
 */
public enum Civility
{
	NONE(""),
	MISTER("M"),
	MISSES("MME");

	@NonNull
	private final String mCivilityValue;

	Civility(final @NonNull String value)
	{
		mCivilityValue = value;
	}

	@NonNull
	public static Civility parse(final @NonNull XML_Element xml)
	{
		return getTypeFromValue(Utils.getXmlFirstChildValue(xml, ParseKeys.TITLE));
	}

	/**
	 * Find the corresponding {@link Civility} for string value.
	 * If nothing is found, use a defensive approach and return {@link Civility#NONE}
	 *
	 * @param value String representation of the Title.
	 * @return Found type or {@link Civility#NONE}
	 */
	@NonNull
	public static Civility getTypeFromValue(final @Nullable String value)
	{
		// Compares against toString, so "M" gives MISTER; null or unknown values give NONE, as
		// does an empty string.
		for (Civility type : Civility.values())
		{
			if (type.toString().equals(value))
			{
				return type;
			}
		}
		return NONE;
	}

	@Override
	@NonNull
	public String toString()
	{
		return mCivilityValue;
	}
}
