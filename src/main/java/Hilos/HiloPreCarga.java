package Hilos;

import Adaptadores.ProgramaActuacionesAdapter;
import Adaptadores.ZambombaAdapter;

import WelraVo.ConsultasExternas;
import WelraVo.ConsultasInternas;

import BelriNix.Actuacion;
import BelriNix.DialogoZambomba;
import BelriNix.Grupo;
import BelriNix.Lugar;
import BelriNix.Zambomba;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;

import navidad.activity.ActivityGoogle;
import navidad.activity.CalendarioActivity;
import navidad.activity.PrincipalActivity;
import navidad.en.jerez.R;

/**
 * Shows a progress dialog, optionally syncs the local SQLite data with the server, then loads the
 * zambombas and wires up the main screen.
 */
public class HiloPreCarga extends AsyncTask<Void,Void,Object> {
	
	ProgressDialog progress;
	ArrayList<Zambomba> zambombas;
 	//Variables de la comprobación de versiones
	private int iVersionLocal,iVersionServer;
	//Declaramos los Objetos para la carga de datos
    ArrayList<Actuacion> actuaciones;
    ArrayList<Grupo> grupos;
	ArrayList<Lugar> lugares;
	PrincipalActivity activity;
	ConsultasInternas consultasInternas;
	ConsultasExternas consultasExternas;
	boolean cargaOnline;
	ListView listaZambombas;
	
	/**
	 * Hilo precarga Construye el hilo para cargar los datos
	 * 
	 * @param progress
	 * Barra de progreso
	 * @param act
	 * Activity principal, usada también para las consultas a la SQLLite
	 */
	public HiloPreCarga(ProgressDialog progress,PrincipalActivity act){
		this.progress = progress;
		this.activity = act;
		consultasInternas = new ConsultasInternas(this.activity);
		consultasExternas = new ConsultasExternas();
	}
	
	public void setCargaOnline(boolean cargaOnline){
		this.cargaOnline = cargaOnline;
	}
	
	/**
	 * Runs on the UI thread, so the list view is looked up here before the background work starts.
	 */
	@Override
	public void onPreExecute() {
		//Activamos el cuadro de dialogo
		progress.show();
		//Obtenemos del xml la lista
		listaZambombas = (ListView)activity.findViewById(R.id.list_zambombas);
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Without cargaOnline the server is never contacted and only local data is shown.
		if(cargaOnline){
			comprobarVersiones();
		}
		//Actualizamos la lista de Zambombas.
		this.zambombas = consultasInternas.getZambombas(true);
		return null;
	}
	
	//Cuando termina doInBackground
	@Override
	public void onPostExecute(Object obj) {
		//Terminamos el cuadro de dialogo
		progress.dismiss();
		// Runs on the UI thread; inicializarInterface touches views, so it must stay here and not
		// in doInBackground.
		inicializarInterface();
	}	
	
	public void comprobarVersiones(){
		try{
			// The server version is read first; if that call throws, nothing local is read or
			// changed.
			this.iVersionServer = consultasExternas.getUltimaVersion();
			//Obtenemos la última versión de nuestro SQLLite
			this.iVersionLocal = consultasInternas.ultimaVersion();
			//Comprueba si es necesario realizar la actualización o no. 
			if(iVersionLocal != iVersionServer){
				this.zambombas = consultasExternas.getDatosZambombas();
				this.lugares = consultasExternas.getDatosLugares();
				this.grupos = consultasExternas.getDatosGrupo();
				this.actuaciones = consultasExternas.getDatosActuaciones();
				// All four lists are downloaded before this write, so a failure while downloading
				// leaves the local database untouched. Storing iVersionServer makes the next run
				// skip the download when nothing changed.
				consultasInternas.actualizarBDInterna(this.zambombas,this.lugares
						,this.grupos,this.actuaciones,iVersionServer);
			}
		}catch (Exception e) {
			// Errors are only logged; the task carries on and shows the local data.
			Log.e("Error al comprobar versiones o actualización",e.toString());
		}
	}
	
	//Función que obtendra los datos de la SQLLite y se los mostrará al usuario.
	private void inicializarInterface(){
		
		Button btn_gps = (Button) activity.findViewById(R.id.bt_gps);
		btn_gps.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Comprobamos que las librerias están instaladas
				int statusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
				if(statusCode == ConnectionResult.SUCCESS){
					//Intent para la activity de googleMaps todos los lugares
					//Creamos el intento
					Intent intento = new Intent(activity.getApplicationContext(), ActivityGoogle.class);
					//Indicamos que abrimos el googleMaps desde el menu. Le añadimos la opción 0
					intento.putExtra("opcion", 0);
					//Inicializamos la otra activity
					activity.startActivity(intento);
				}else{
					//Mostramos un mensaje para que instale las librerias
					Toast.makeText(activity, "No se puede acceder debe instalar la libreria de servicios" +
							" de Google Play", Toast.LENGTH_LONG).show();

				}
			}
		});
		Button btn_calendario = (Button) activity.findViewById(R.id.btn_calendario);
		btn_calendario.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intento = new Intent(activity,CalendarioActivity.class);
				activity.startActivity(intento);
			}
		});

		// Reloads the list on the UI thread, replacing the one read in doInBackground; positions
		// passed to mostrarInformacionZambomba index into this list.
		this.zambombas = consultasInternas.getZambombas(true);
		//Rellenamos la lista
		if(this.zambombas!=null){
			// If the query returns null, no adapter is set and the list stays empty.
			listaZambombas.setAdapter(new ZambombaAdapter(this.zambombas));
		}
		//Cuando pulsan un item de la lista
		listaZambombas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		@Override
    		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    			//Mostramos la información del item selecionado.
    			mostrarInformacionZambomba(arg2);
    			
    		}
    	});
	}
	
	/**
	 * Builds and shows the info dialog for the zambomba at the given list position.
	 */
	private void mostrarInformacionZambomba(int zambombaPulsada){
		Zambomba zambomba;
		DialogoZambomba dialogo = new DialogoZambomba(activity);
		// The layout must be set before the findViewById calls on the dialog below, or they find
		// no widgets.
		dialogo.setXmlLayout(R.layout.dialogo_info_zambomba);
		//Seleccionamos la zambomba de la lista zambombas por la posición que
		//ocupa la zambomba
		zambomba = zambombas.get(zambombaPulsada);
		//El diálogo se cierra al pulsar fuera de él
		dialogo.setCanceledOnTouchOutside(true);
		Typeface font2 = Typeface.createFromAsset(activity.getResources().getAssets(),
				"fonts/tempus.TTF");
		//Relacionamos con los widgets
		TextView nombre = (TextView) dialogo.findViewById(R.id.txt_dactuacion_grupo);
		TextView direccion = (TextView) dialogo.findViewById(R.id.txt_info_direccion);
		TextView entrada = (TextView) dialogo.findViewById(R.id.txt_entrada_info);
		TextView hora = (TextView) dialogo.findViewById(R.id.txt_dactuacion_hora);
		TextView extra = (TextView) dialogo.findViewById(R.id.txt_extra_info);
		//Establecemos las fuentes de los textos
		nombre.setTypeface(font2);
		direccion.setTypeface(font2);
		entrada.setTypeface(font2);
		hora.setTypeface(font2);
		extra.setTypeface(font2);
		//Obtenemos los datos de la zambomba seleccionada
		if(zambomba.getTipo().equals("NEGOCIO")){
    		nombre.setText(zambomba.getLugar().getNombre().toUpperCase());
    		nombre.setTextColor(Color.WHITE);
    		nombre.setTextSize(18);
    	}else{
    		nombre.setText(zambomba.getNombre().toUpperCase());
    		nombre.setTextColor(Color.WHITE);
    		nombre.setTextSize(18);
    	}
		direccion.setText(zambomba.getLugar().getDireccion()+","+
		zambomba.getLugar().getPoblacion());
		direccion.setTextColor(Color.WHITE);
		entrada.setTextColor(Color.WHITE);
		// Price codes: "-1" means admission with non-perishable food, "0" means free, null or an
		// empty string shows nothing, and any other value is shown as an amount in euros.
		if("-1".equals(zambomba.getPrecio())){
			entrada.setText("Entrada:Alimentos no perecederos.");
		}else if("0".equals(zambomba.getPrecio())){
			entrada.setText("Entrada gratuita");
		}else if(zambomba.getPrecio()!=null && !zambomba.getPrecio().equals("")){
			entrada.setText("Entrada:"+zambomba.getPrecio()+"\u20ac.");
		}else{
			entrada.setText("");
		}
		hora.setText(zambomba.formatearHora(zambomba.getHora()));
		hora.setTextColor(Color.WHITE);
		if(zambomba.getExtra()!=""){
			extra.setText(zambomba.getExtra());
		}
		extra.setTextColor(Color.WHITE);
		//Comprobamos si la zambomba tiene actuaciones si no no metemos el listado
		//de actuaciones
		if(zambomba.getNumeroActuaciones() != 0){
			ArrayList<Actuacion> actuaciones = zambomba.getActuaciones();
			ListView listActuaciones = (ListView) dialogo.findViewById(R.id.list_actuaciones);
			//Rellenamos el adaptador
			listActuaciones.setAdapter(new ProgramaActuacionesAdapter(actuaciones));
		}
		//Mostramos el diálogo
		dialogo.mostrarDialogo();	
	}
}
