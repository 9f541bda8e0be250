/*
 * Stand-in for a Google Maps marker icon: a drawable resource, or the default marker of a hue.
 */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

	final int recurso;
	final float tono;

	BitmapDescriptor(int recurso, float tono) {
		this.recurso = recurso;
		this.tono = tono;
	}
}
