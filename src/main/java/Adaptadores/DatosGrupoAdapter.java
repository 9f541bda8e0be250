/*
 * Lists Zambomba objects with one DatosGrupoView per row. getCount and getItem read the stored
 * list directly, so its size at draw time decides how many rows appear.
 */
package Adaptadores;

import BelriNix.Zambomba;

import Views.DatosGrupoView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class DatosGrupoAdapter extends BaseAdapter{

	//ARRAYLIST CON LAS ZAMBOMBAS
	private ArrayList<Zambomba> zambombas;
	
	//CONSTRUCTOR
	public DatosGrupoAdapter(ArrayList<Zambomba> zambombas){
		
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
		
		// Ids are a constant 0 rather than being derived from the position or the item.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		DatosGrupoView datosGrupoView;
		
		if(convertView==null)
			datosGrupoView=new DatosGrupoView(parent.getContext());
		else
			datosGrupoView=(DatosGrupoView)convertView;
		
		// Each call rebinds the row to the item at position, overwriting whatever a recycled view
		// showed before.
		datosGrupoView.setView(zambombas.get(position));
		
		return datosGrupoView;
	}
}
