/*
 * Names the account profiles, each tied to a fixed string that getValue returns.
 */
package fr.evromex.models.account;

import android.support.annotation.NonNull;

public enum AccountProfile
{
	DEFAULT(""),
	REVIEW("CONTRIB"),
	HEALTH("SANTE");
	
	private final String mValue;

	private AccountProfile(final String value)
	{
		mValue = value;
	}

	@NonNull public String getValue()
	{
		return mValue;
	}
}
