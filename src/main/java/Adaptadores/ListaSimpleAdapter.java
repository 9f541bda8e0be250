/*
 * Adapts a list of strings for an Android list: each row is a ListaSimpleView showing one string,
 * and a row handed back for recycling is refilled instead of rebuilt.
 */
package Adaptadores;

import Views.ListaSimpleView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Fills a list with one ListaSimpleView per string; getItem returns the string itself.
 */
public class ListaSimpleAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied, so later changes the caller makes to this list show once the
	 * list is refreshed.
	 */
	private ArrayList<String> valores;

	public ListaSimpleAdapter(ArrayList<String> valores){
		this.valores=valores;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		
		return valores.size();
	}

	@Override
	public Object getItem(int position) {
		
		return valores.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// Every row has id 0, so only the position tells rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ListaSimpleView listaSimpleView;
		
		// A recycled view is cast to ListaSimpleView; this holds because the list only hands back
		// views this adapter made.
		if(convertView==null)
			listaSimpleView=new ListaSimpleView(parent.getContext());
		else
			listaSimpleView=(ListaSimpleView)convertView;
		
		listaSimpleView.setView(valores.get(position));
		
		return listaSimpleView;
	}
}
