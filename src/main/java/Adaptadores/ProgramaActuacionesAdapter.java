/*
 * Shows a list of Actuacion objects as ProgramacionActuacionesView rows, turning a position into
 * an item through the stored list and rebinding the row on every getView call.
 */
package Adaptadores;

import BelriNix.Actuacion;

import Views.ProgramacionActuacionesView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ProgramaActuacionesAdapter extends BaseAdapter{

	//ARRAYLIST CON EL PROGRAMA DE ACTUACIONES
	private ArrayList<Actuacion> actuaciones;
	
	//CONSTRUCTOR
	public ProgramaActuacionesAdapter(ArrayList<Actuacion> actuaciones){
		
		this.actuaciones=actuaciones;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		
		return actuaciones.size();
	}

	@Override
	public Object getItem(int position) {
		
		return actuaciones.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ProgramacionActuacionesView actuacionesView;
		
		// Creating a view only when convertView is null keeps the number of row views close to the
		// number visible; the cast assumes that recycled views came from this adapter.
		if(convertView==null)
			actuacionesView=new ProgramacionActuacionesView(parent.getContext());
		else
			actuacionesView=(ProgramacionActuacionesView) convertView;
		
		actuacionesView.setView(actuaciones.get(position));
		
		return actuacionesView;
	}
}
