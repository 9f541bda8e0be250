package navidad.activity;

import Adaptadores.ListaSimpleAdapter;

import WelraVo.ConsultasInternas;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import navidad.en.jerez.R;

/**
 * Activity que se encarga de mostrar una lista con los 
 * villancicos que ofrece la aplicación. Hay que tener en 
 * cuenta que éstos al ser seleccionados serán cargados 
 * desdse fichero html almacenados en la carpeta de assets
 * de la aplicación.  
 *
 */
public class ActivityLibreto extends Activity{

	//objetos de interfaz
	ListView lista;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.libreto);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		//iniicalizamos el objeto lista
		lista = (ListView)findViewById(R.id.lista_villancicos);
		// The adapter is filled before the click listener is attached, and the listener reads
		// titles back from this list.
		cargarLista(lista);
		
		//evento de click
		lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				//obtenemos el titulo del elemento seleccionado
				String seleccionado = (String) lista.getItemAtPosition(position); 
				//pedimos que se muestre la actividad con este villancico
				mostrarActivityVillancico(seleccionado);
			}
		});
	}
	
	/**
	 * Metodo que se encarga de mostrar la activity 
	 * con la letra del villancico a través de una página html.
	 * @param titulo Título del villancico seleccionado por el usuario
	 */
	public void mostrarActivityVillancico(String titulo){
		//instanciamos el objeto intento
		Intent intento = new Intent(this,ActivityLetra.class);
		// This targets the same class as the Intent constructor, so the component does not change.
		intento.setComponent(new ComponentName(this,ActivityLetra.class));
		//establecemos el nombre del villancico
		intento.putExtra("sel", titulo);
		// The click handler casts the list item to String, so ListaSimpleAdapter must return the
		// title strings it was given.
		startActivity(intento);
	}
	
	/**
	 * Método que carga los titulos de los villancicos en el 
	 * objeto listview correspondiente.
	 * @param lista Objeto listview
	 */
	public void cargarLista(ListView lista){
		// Instanciación del objeto que realiza consultas internas(dentro de la aplicación)
		ConsultasInternas consultas = new ConsultasInternas(this,1);  
		//creamos el objeto arraylist y obtenemos los datos 
		ArrayList<String> titulos = consultas.getTitulosVillancicos();
		//asignamos el adaptador a la lista
		lista.setAdapter(new ListaSimpleAdapter(titulos));
	}
}
