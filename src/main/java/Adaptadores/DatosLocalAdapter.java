/*
 * Binds each Zambomba in a list to a DatosLocalView row for an Android list widget, creating a
 * view when none is recycled and refilling it otherwise.
 */
package Adaptadores;

import BelriNix.Zambomba;

import Views.DatosLocalView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class DatosLocalAdapter extends BaseAdapter{

	//ARRAYLIST CON LOS DATOS DE LA ZAMBOMBA
	private ArrayList<Zambomba> zambombas;
	
	//CONSTRUCTOR
	public DatosLocalAdapter(ArrayList<Zambomba> zambombas){
		
		// The list is kept by reference, so adding or removing items elsewhere changes getCount
		// without any copy here.
		this.zambombas=zambombas;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
	
		return zambombas.size();
	}

	@Override
	public Object getItem(int position) {
		
		return zambombas.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		DatosLocalView datosLocalView;
		
		if(convertView==null)
			datosLocalView=new DatosLocalView(parent.getContext());
		else
			datosLocalView=(DatosLocalView)convertView;
		
		datosLocalView.setView(zambombas.get(position));
		
		return datosLocalView;
	}
}
