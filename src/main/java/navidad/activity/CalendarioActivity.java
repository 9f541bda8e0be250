package navidad.activity;

import Adaptadores.ActuacionesAdapter;
import Adaptadores.CalendarAdapter;

import WelraVo.ConsultasInternas;

import BelriNix.Actuacion;
import BelriNix.DialogoZambomba;
import BelriNix.Zambomba;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import navidad.en.jerez.R;

/**
 * Activity que se encarga de mostrar en una lista las zambombas 
 * organizadas list. No tendran en cuenta localidades o zambombas
 * pues la idea es ofrecerle una visión general.
 *  
 *
 */
public class CalendarioActivity extends Activity {

	//objetos de interfaz
	ListView lvZambom;
	TextView text;
	
	//estructuras
	/**
	 * Objeto Arraylist donde almacenaremos las zambombas obtenidas 
	 * de la base de datos.
	 */
	ArrayList<Zambomba> zambombas = null; 
	
	/** 
	 * Atributo auxiliar que almacena las zambombas obtenidas
	 */
	ArrayList<Zambomba> zambombasAux = null; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendario);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//instanciamos los objetos
		lvZambom = (ListView)findViewById(R.id.calendario_lista);
		// zambombasAux keeps the full list from the database, while zambombas is what the list
		// currently shows.
		text = (TextView)findViewById(R.id.txt_explicacion_calendario);
		text.setTextColor(Color.BLACK);
		
		//instanciamos el arraylist
		zambombas = new ArrayList<Zambomba>();
		zambombasAux = new ArrayList<Zambomba>();
		
		//obtenemos los datos de las zambombas
		//objeto para realizar consultas
		ConsultasInternas consultas = new ConsultasInternas(this);
		//obtenemos las zambombas
		zambombas = consultas.getZambombas(false);
		
		//guardamos las zambombas devueltas en el arraylist auxiliar
		zambombasAux = zambombas;
		
		//tratamos y mostramos los resultados de la búsqueda
		cargarListaZambombas(zambombas);
		
	}
	
	/**
	 * Método que se encarga de cargar las zambombas en la lista.
	 * El objeto ListView se encarga de mapear y mostrar esta información
	 * en línea con su diseño.  
	 * @param zambombas Objeto Arraylist que contiene la información de la zambomba/s.
	 */
	public void cargarListaZambombas(ArrayList<Zambomba> zambombas){
		// zambombas must be the list the adapter shows, because clicks index it by position. When
		// null is passed, the previous adapter and listener stay in place.
		if(zambombas!=null){
			//asignamos el adaptador a la lista
			lvZambom.setAdapter(new CalendarAdapter(zambombas));
			//evento click
			lvZambom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// Tapping an event with no performances does nothing.
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					//accedemos y obtenemos la información
					mostrarInformacionZambomba(position);
				}
			});
		}
	}
	

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_calendario, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override 
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean bReturned = false;
    	Intent i = new Intent();
    	//capturamos el item de menu seleccionado
        switch (item.getItemId()) {
        
        	case R.id.menu_calendario_grupos:
        		i.setClass(this, FiltrosActivity.class);
        		// Both menu entries open FiltrosActivity; only the "filtro" extra differs.
        		i.putExtra("filtro", "grupo");
    			startActivity(i);
        		bReturned = true;
        		break;
        		
        		
        	case R.id.menu_calendario_locales:
        		i.setClass(this, FiltrosActivity.class);
        		i.putExtra("filtro", "local");
    			startActivity(i);
    			bReturned = true;
        		break;
        		
        	case R.id.menu_buscador:
        		//para realizar busquedas por fecha en el arraylist
        		//iniciamos el datapickerdialog y recogemos la fecha para filtrar el arraylist 
        		Calendar calendario = Calendar.getInstance();
        		// The picker opens on today's date.
        		DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
	                @Override
	                public void onDateSet(DatePicker view, int ano, int mes, int dia) {
	                	//cast a string
	                	String stFecha = String.valueOf(ano)+"-"+String.valueOf(mes+1)+"-"+String.valueOf(dia);
	                	// Every filter starts again from zambombasAux, so picking an earlier date
	                	// later brings events back.
	                	filtrarPorFecha(stFecha);
	                }
	            }, calendario.get(Calendar.YEAR), calendario.get(Calendar.MONTH), calendario.get(Calendar.DAY_OF_MONTH));
	            dpd.show();
	            bReturned = true;
	            break;
        	default:
        		// Items not handled above go to the default handling.
        		bReturned = super.onOptionsItemSelected(item);
        }
        
        return bReturned;
    }
	
	/**
	 * Método que muestra en un dialogo las actuaciones de la zambomba
	 * seleccionada.
	 * @param zambombaPulsada Numero de la zambomba seleccionado por el usuario.Se trata de
	 * la zambomba pulsada.
	 */
	private void mostrarInformacionZambomba(int zambombaPulsada){
		//objeto zambomba para obtener todos los atributos
		Zambomba zambomba = zambombas.get(zambombaPulsada);
		
		//obtenemos los grupos participantes en cada zambomba.
		//preguntamos si existen actuaciones para esa zambomba
		if(zambomba.getNumeroActuaciones()!=0){
			//objeto dialogo
			DialogoZambomba dialogo = new DialogoZambomba(this);
			//establecemos el diseño
			dialogo.setXmlLayout(R.layout.dialogo_actuaciones); 
			//permitimos el cierre del dialogo al pulsar fuera del dialogo
			dialogo.setCanceledOnTouchOutside(true); 
			//obtenemos las actuaciones de esa zambomba
			ArrayList<Actuacion> actuaciones = zambomba.getActuaciones();
			//obtenemos el listview
			ListView listActuaciones = (ListView)dialogo.findViewById(R.id.list_actuaciones);
			listActuaciones.setAdapter(new ActuacionesAdapter(actuaciones));
			//mostramos el dialogo
			dialogo.mostrarDialogo(); 
		}
	}
	
	 

	/**
	 * Método que se encarga de realizar búsquedas en el arraylist
	 * a través de la fecha. Se accede al arraylist auxiliar consultando 
	 * cada elemento de este y se lleva a cabo la comparación.
	 * @param fecha Fecha en formato:yyyy-mm-dd
	 */
	private void filtrarPorFecha(String fecha){
				
				//Arraylis para contener los resutados 
				ArrayList<Zambomba> zambombasFiltradas = new ArrayList<Zambomba>();
				
				//valor numerico (yyyymmdd) de la fecha indicada por el usuario
				int valorFecha = getAnoFecha(fecha)*10000+getNumeroMesFecha(fecha)*100+getDiaFecha(fecha);
				
				/*Obtenemos los datos del arraylist original*/
				for(int i=0;i<zambombasAux.size();i++){
					
					//obtenemos el string de la fecha contenida
					String stFechaZambomba = zambombasAux.get(i).getFecha();
					
					//obtenemos el valor numerico (yyyymmdd) de la fecha de la zambomba
					int valorFechaZambomba = getAnoFecha(stFechaZambomba)*10000
							+getNumeroMesFecha(stFechaZambomba)*100+getDiaFecha(stFechaZambomba);
					
					//Filtramos las que sean iguales o posteriores a la fecha indicada por el usuario
					if(valorFechaZambomba>=valorFecha)
						zambombasFiltradas.add(zambombasAux.get(i));
				}
				
				//guardamos en el arraylist original
				zambombas = zambombasFiltradas;
				
				//cargamos la lista nueva
				cargarListaZambombas(zambombasFiltradas);
	}
	
	/**
	 * Método que obtiene únicamente el dia de la fecha 
	 * pasada
	 * @param fecha Fecha en formato yyyy-mm-dd.
	 * @return Devuelve el número que corresponde al dia.
	 */
	public int getDiaFecha(String fecha){
		// Each date is split on "-", and fewer than three parts or non-digits throw. Example:
		// "2013-12-05" gives day 5 and the value 2013*10000 + 12*100 + 5 = 20131205. Comparing
		// these values keeps calendar order because month and day are below 100.
		return Integer.parseInt(fecha.split("-")[2]);
	}
	
	/**
	 * Método que obtiene únicamente el mes de la fecha 
	 * pasada
	 * @param fecha Fecha en formato yyyy-mm-dd.
	 * @return Devuelve el número que corresponde al mes.
	 */	
	public int getNumeroMesFecha(String fecha){
		return Integer.parseInt(fecha.split("-")[1]);
	}
	
	/**
	 * Método que obtiene únicamente el año de la fecha 
	 * pasada
	 * @param fecha Fecha en formato yyyy-mm-dd.
	 * @return Devuelve el año.
	 */	
	public int getAnoFecha(String fecha){
		return Integer.parseInt(fecha.split("-")[0]);
	}
	
}
