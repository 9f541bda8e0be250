/*
 * Stand-in for the Google Maps renderer: instead of drawing tiles, it writes one line per marker
 * (title, position, icon) and one for the camera (target and zoom) into its fragment's view.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;

	private final ArrayList<Marker> marcadores = new ArrayList<Marker>();
	private CameraPosition camara;
	private TextView vista;

	void setVista(TextView vista) {
		this.vista = vista;
		dibujar();
	}

	public void setMapType(int tipo) {
	}

	public Marker addMarker(MarkerOptions opciones) {
		Marker marcador = new Marker(opciones, this::quitar);
		marcadores.add(marcador);
		dibujar();
		return marcador;
	}

	private void quitar(Marker marcador) {
		marcadores.remove(marcador);
		dibujar();
	}

	public void animateCamera(CameraUpdate actualizacion) {
		camara = actualizacion.posicion;
		dibujar();
	}

	private void dibujar() {
		if (vista == null)
			return;
		StringBuilder texto = new StringBuilder();
		for (Marker marcador : marcadores)
			texto.append(marcador.describir(vista.getResources())).append('\n');
		if (camara != null)
			texto.append("Cámara: ").append(camara.target.latitude).append(',')
					.append(camara.target.longitude).append(" zoom ").append(camara.zoom);
		vista.setText(texto);
	}
}
