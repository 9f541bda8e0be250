/*
 * Supplies Zambomba objects to an Android list widget and draws each one as a CalendarioView. The
 * list is stored by reference, not copied, so the caller and the adapter share it.
 */
package Adaptadores;

import BelriNix.Zambomba;

import Views.CalendarioView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class CalendarAdapter extends BaseAdapter{

	//ARRAYLIST CON LAS ZAMBOMBAS
	private ArrayList<Zambomba> zambombas;
	
	public CalendarAdapter(ArrayList<Zambomba> zambombas) {
		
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
		
		CalendarioView calendarioView;
		
		// A null convertView means there is no row to recycle, so a new view is built from the
		// parent's context; otherwise the old view is refilled.
		if(convertView==null)
			calendarioView=new CalendarioView(parent.getContext());
		else
			calendarioView=(CalendarioView)convertView;
		
		calendarioView.setView(zambombas.get(position));
		
		return calendarioView;
	}
}
