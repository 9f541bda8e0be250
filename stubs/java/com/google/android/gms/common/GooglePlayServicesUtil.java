/*
 * Stand-in for Google Play services, which cannot be had here: it answers SUCCESS, since the map
 * stand-in of com.google.android.gms.maps is always there.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

	public static int isGooglePlayServicesAvailable(Context contexto) {
		return ConnectionResult.SUCCESS;
	}
}
