/*
 * Stand-in for the Google Maps marker options: position, title and icon.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {

	LatLng posicion;
	String titulo;
	BitmapDescriptor icono;

	public MarkerOptions position(LatLng posicion) {
		this.posicion = posicion;
		return this;
	}

	public MarkerOptions title(String titulo) {
		this.titulo = titulo;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icono) {
		this.icono = icono;
		return this;
	}
}
