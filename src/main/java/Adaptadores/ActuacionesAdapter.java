/*
 * Feeds a list of Actuacion objects to an Android list widget, giving each row an ActuacionesView
 * that setView fills from the item at that position.
 */
package Adaptadores;

import BelriNix.Actuacion;

import Views.ActuacionesView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ActuacionesAdapter extends BaseAdapter {

	private ArrayList<Actuacion> actuaciones;
	
	public ActuacionesAdapter(ArrayList<Actuacion> actuaciones){
		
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
		
		// Every row reports id 0, so the id cannot tell one row from another.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ActuacionesView actuacionesView;
		
		// A recycled row is cast back to ActuacionesView, which works only while this adapter
		// alone supplies the rows of its list.
		if(convertView==null)
			actuacionesView=new ActuacionesView(parent.getContext());
		else
			actuacionesView=(ActuacionesView)convertView;
		
		actuacionesView.setView(actuaciones.get(position));
		
		return actuacionesView;
	}
}
