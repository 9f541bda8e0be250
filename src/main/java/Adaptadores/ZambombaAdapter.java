/*
 * Presents Zambomba objects through ZambombaView rows in an Android list widget. The widget asks
 * getCount for the size, then calls getView for each visible position.
 */
package Adaptadores;

import BelriNix.Zambomba;

import Views.ZambombaView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ZambombaAdapter extends BaseAdapter {

	private ArrayList<Zambomba> zambombas;
	
	public ZambombaAdapter(ArrayList<Zambomba> zambombas){
		
		this.zambombas=zambombas;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		
		// An empty list yields zero rows, and getView is then never called.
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
		
		ZambombaView zambombaView;
		
		if(convertView==null)
			zambombaView=new ZambombaView(parent.getContext());
		else
			zambombaView=(ZambombaView)convertView;
		
		zambombaView.setView(zambombas.get(position));
		
		return zambombaView;
	}
}
