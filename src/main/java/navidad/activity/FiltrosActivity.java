/*
 * Shows a list of either places or groups and opens MostrarDatosActivity for the tapped row. The
 * "filtro" extra of the launching intent chooses between "local" and "grupo", and onCreate reads
 * it and calls one of the two filling methods. Each of them loads its records through
 * ConsultasInternas and builds a matching list of names for ListaSimpleAdapter. In the click
 * listener, the row position indexes back into the record list to get the record's code. The
 * options menu restarts this activity with the other filter.
 */
package navidad.activity;

import Adaptadores.ListaSimpleAdapter;

import WelraVo.ConsultasInternas;

import BelriNix.Grupo;
import BelriNix.Lugar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

import navidad.en.jerez.R;

/**
 * Activity grupos o locales
 *  
 */
public class FiltrosActivity extends Activity {
	ListView lista;
	/**
	 * Built once per filling method and reused for every tap; each tap overwrites the same
	 * "filtro" and "codigo" extras before starting the activity.
	 */
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lista_filtrado);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Bundle bundle = getIntent().getExtras();
		String filtro = bundle.getString("filtro");
		lista = (ListView) findViewById(R.id.lista_filtros);		
		// Any other value of "filtro" leaves the list without an adapter or a click listener.
		if (filtro.equals("local"))		 
			filtrarLocal();		
		else if (filtro.equals("grupo"))		 
			filtrarGrupo();		
	}

	private void filtrarLocal() {
		
		ConsultasInternas consultar = new ConsultasInternas(this);
		final ArrayList<Lugar> locales = consultar.getLocales();
		
		final ArrayList<String> nombres = new ArrayList<String>();
		
		// Names are added in the same order as the records, so a row position is also the index of
		// its Lugar in locales.
		for (int i = 0; i < locales.size(); i++) {
			nombres.add(locales.get(i).getNombre());
		}
		
		
		lista.setAdapter(new ListaSimpleAdapter(nombres));
		intent = new Intent();
		intent.setClass(this, MostrarDatosActivity.class);
		lista.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				intent.putExtra("filtro", "local");
				intent.putExtra("codigo", locales.get(position).getCodigo());
				
				startActivity(intent);
			}
		});
	}

	/**
	 * Al clickar un grupo de la lista, muestra los datos de ese grupo
	 */
	private void filtrarGrupo() {
		
		ConsultasInternas consultar = new ConsultasInternas(this);		
		final ArrayList<Grupo> grupos = consultar.getGrupos();
	
		final ArrayList<String> nombres = new ArrayList<String>();	
		for (int i = 0; i < grupos.size(); i++) {
			// Inserting at index i when the list already holds i items appends, so this acts like
			// a plain add; e.g. at i = 2 the list holds 2 names and the third goes to index 2.
			nombres.add(i, grupos.get(i).getNombre());			
		}
		
		lista.setAdapter(new ListaSimpleAdapter(nombres));
		
		intent = new Intent();
		intent.setClass(this, MostrarDatosActivity.class);
		lista.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				intent.putExtra("filtro", "grupo");
				intent.putExtra("codigo", grupos.get(position).getCodigo());
			
				startActivity(intent);

			}
		});
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menu_inflater = this.getMenuInflater();
		menu_inflater.inflate(R.menu.menu_filtros, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean operacion = true;
		Intent intentFiltro = new Intent();

		switch (item.getItemId()) {

		case R.id.menu_calendario_locales:
			intentFiltro.setClass(this, FiltrosActivity.class);
			intentFiltro.putExtra("filtro", "local");
			startActivity(intentFiltro);
			// finish closes the current filter screen, so switching filters does not stack one
			// screen on top of another.
			this.finish();
			break;

		case R.id.menu_calendario_grupos:
			intentFiltro.setClass(this, FiltrosActivity.class);
			intentFiltro.putExtra("filtro", "grupo");
			startActivity(intentFiltro);
			this.finish();
			break;
	
		default:
			operacion = super.onOptionsItemSelected(item);
			break;
		}

		return operacion;
	}
	
	

}
