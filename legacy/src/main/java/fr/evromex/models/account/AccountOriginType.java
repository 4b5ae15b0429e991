/*
 * Lists the account origins, each with a display value, a short code used in XML and a
 * social-network flag. Two static lookups map strings back to constants: getTypeFromValue matches
 * the display value, parse matches the code read from the type child, and both return null when
 * nothing matches.
 */
package fr.evromex.models.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.task.Utils;
import fr.evromex.xmlparser.XML_Element;

public enum AccountOriginType
{
	/**
	 * Only the EvroMex origin is not a social network.
	 */
	PAGES_JAUNES("EvroMex", "PJ", false),
	FACEBOOK("Facebook", "FB", true),
	GOOGLE_PLUS("GooglePlus", "GG", true),
	LINKED_IN("LinkedIn", "LD", true);

	@NonNull
	private String mValue;

	@NonNull
	private String mCiValue;

	private boolean mIsSocialNetwork;

	AccountOriginType(final @NonNull String value, final @NonNull String ciValue, final boolean isSocialNetwork)
	{
		mValue = value;
		mCiValue = ciValue;
		mIsSocialNetwork = isSocialNetwork;
	}

	@NonNull
	public String getCiValue()
	{
		return mCiValue;
	}

	@NonNull
	public String getValue()
	{
		return mValue;
	}

	public boolean isSocialNetwork()
	{
		return mIsSocialNetwork;
	}

	/**
	 * Get the corresponding type for string value.
	 *
	 * @param value Type value as string.
	 * @return Corresponding enum value or null if not found.
	 */
	@Nullable
	public static AccountOriginType getTypeFromValue(@Nullable String value)
	{
		if (value != null)
		{
			for (AccountOriginType type : AccountOriginType.values())
			{
				// Matching is exact and case-sensitive against the display value, so "Facebook"
				// gives FACEBOOK but "FB" gives null.
				if (type.mValue.equals(value))
				{
					return type;
				}
			}
		}
		return null;
	}

	@Nullable
	public static AccountOriginType parse(final @NonNull XML_Element xml)
	{
		AccountOriginType accountOriginType = null;
		String typeString = Utils.getXmlFirstChildValue(xml, ParseKeys.TYPE);
		if (typeString != null)
		{
			for (AccountOriginType type : AccountOriginType.values())
			{
				// Here the short code is matched instead, so "FB" gives FACEBOOK; the first match
				// ends the loop.
				if (type.mCiValue.equals(typeString))
				{
					accountOriginType = type;
					break;
				}
			}
		}
		return accountOriginType;
	}
}
