/*
 * Maps a raw type string to one of five constants through getPjTypeBi, which falls back to
 * PRO_NORMAL, and offers identity checks for four of them.
 */
package fr.evromex.models;

import android.support.annotation.Nullable;

public enum PjTypeBi
{
	PRO_LOCAL("PRO_LOCAL"),
	PRO_UV("PRO_UV"),
	PRO_EXTRA_UV("PRO_EXTRA_UV"),
	PRO_EXTRA_LOCAL("PRO_EXTRA_LOCAL"),
	PRO_NORMAL("");

	private String mValue;

	private PjTypeBi(final String value)
	{
		mValue = value;
	}


	/**
	 * Matching is exact and case-sensitive, so "pro_uv", null or "" all give PRO_NORMAL.
	 */
	public static PjTypeBi getPjTypeBi(@Nullable final String value)
	{
		PjTypeBi typeBi = PRO_NORMAL;
		if(value != null)
		{
			for(final PjTypeBi candidate : values())
			{
				if(candidate.mValue.equals(value))
				{
					typeBi = candidate;
					break;
				}
			}
		}
		return typeBi;
	}

	public boolean isExtraUv() {
		return this == PRO_EXTRA_UV;
	}

	public boolean isExtraLocal() {
		return this == PRO_EXTRA_LOCAL;
	}

	public boolean isUv() {
		return this == PRO_UV;
	}

	public boolean isLocal() {
		return this == PRO_LOCAL;
	}
}
