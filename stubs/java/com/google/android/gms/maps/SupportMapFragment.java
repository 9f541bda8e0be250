/*
 * Stand-in for the Google Maps fragment, which cannot be had here. Its view is a plain text view
 * in which its one GoogleMap lists the markers it holds and where the camera points.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

	private final GoogleMap mapa = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle estado) {
		TextView vista = new TextView(inflater.getContext());
		mapa.setVista(vista);
		return vista;
	}

	public GoogleMap getMap() {
		return mapa;
	}
}
