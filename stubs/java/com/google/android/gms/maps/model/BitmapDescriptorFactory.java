/*
 * Stand-in for the Google Maps icon factory.
 */
package com.google.android.gms.maps.model;

/**
 * Builds icons with no checks, unlike Google Maps, whose factory fails if the maps library is not
 * yet initialized.
 */
public class BitmapDescriptorFactory {

	public static final float HUE_RED = 0.0f;

	public static BitmapDescriptor defaultMarker(float tono) {
		return new BitmapDescriptor(0, tono);
	}

	public static BitmapDescriptor fromResource(int recurso) {
		return new BitmapDescriptor(recurso, 0);
	}
}
