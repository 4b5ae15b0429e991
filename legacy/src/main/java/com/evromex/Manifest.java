/*
 * Holds permission name strings as compile-time constants, grouped under a nested permission class
 * so code can write Manifest.permission.NAME.
 */
package com.evromex;

public final class Manifest 
{
	public static final class permission 
	{
		public static final java.lang.String A4S_READ_DATABASE = "com.evromex.provider.A4S_READ_DATABASE";
		public static final java.lang.String A4S_SEND = "com.evromex.permission.A4S_SEND";
		public static final java.lang.String A4S_WRITE_DATABASE = "com.evromex.provider.A4S_WRITE_DATABASE";
		public static final java.lang.String C2D_MESSAGE = "com.evromex.permission.C2D_MESSAGE";
		
	} ;

}
