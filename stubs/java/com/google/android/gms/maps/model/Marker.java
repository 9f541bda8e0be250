/*
 * Stand-in for a Google Maps marker: one line of the map stand-in's text, which remove() takes away.
 */
package com.google.android.gms.maps.model;

import android.content.res.Resources;

import java.util.function.Consumer;

public class Marker {

	private final MarkerOptions opciones;
	private final Consumer<Marker> quitar;

	public Marker(MarkerOptions opciones, Consumer<Marker> quitar) {
		this.opciones = opciones;
		this.quitar = quitar;
	}

	public void remove() {
		quitar.accept(this);
	}

	/** "titulo (latitud,longitud) icono", with the icon's drawable name or its default hue. */
	public String describir(Resources recursos) {
		BitmapDescriptor icono = opciones.icono;
		String nombreIcono = icono.recurso != 0 ? recursos.getResourceEntryName(icono.recurso)
				: "defaultMarker(" + icono.tono + ")";
		return opciones.titulo + " (" + opciones.posicion.latitude + "," + opciones.posicion.longitude
				+ ") " + nombreIcono;
	}
}
