/*
 * Stand-in for the Google Maps camera update factory.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdateFactory {

	public static CameraUpdate newCameraPosition(CameraPosition posicion) {
		return new CameraUpdate(posicion);
	}
}
