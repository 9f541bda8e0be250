package navidad.activity;

import WelraVo.ConsultasInternas;

import BelriNix.Zambomba;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import navidad.en.jerez.R;

/**
 * Activity en la cual mostraremos las zambombas pertenecientes 
 * al día de hoy correspondiente.   
 *
 */
public class ActivityGoogle extends FragmentActivity implements LocationListener{

	/**Hilo para llevar a cabo el seguimiento del gps. Sin cola: una posición
	 * que llega mientras el hilo está ocupado se descarta*/
	ExecutorService hilo = new ThreadPoolExecutor(1,1,0,TimeUnit.MILLISECONDS,
			new SynchronousQueue<Runnable>(),new ThreadPoolExecutor.DiscardPolicy());
	/**Objeto GoogleMap */
	GoogleMap mapa;
	/**Objeto para obtener la localización gps del usuario*/
	LocationManager location;
	/** Objeto TextView para poner una leyenda en la vista*/
	TextView text;
	/**Objeto ProgressDialog que nos indica el estado del proceso 
	 * de recoger su localización*/
	ProgressDialog progress;
	/**Opciones para obtener información de un marker*/
	MarkerOptions marcaPosicion;
	/**Último marker añadido, uilizamos para borrarlo y obtener 
	 * la ultima posición*/
	Marker marcaAnterior;
	/**Objeto Handler para obtener la información*/
	private Handler puente;
	/**Boolean que indica si llevamos a cabo el listado de 
	 * zambombas. Lo usamos para saber si visualizar las 
	 * zambombas o un local*/
	boolean bBuscadorZambombas = true;
	/**
	 * instanciaZambombas becomes true at the end of instanciasZambombas, so onResume repeats that
	 * setup only while it is still false. tiempo_transcurrido counts those repeats.
	 */
	long tiempo_transcurrido = 0;
	boolean instanciaZambombas = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapa);
		
		//obtenemos la información pasada por la activity anterior
		Bundle bundle = getIntent().getExtras();
		//obtenemos la opcion
		int opcion = bundle.getInt("opcion");
		//comprobamos la opcion
		if(opcion==1){
			// With option 1 the extras must carry "coordenadas" as "latitude,longitude" text and
			// "nombre". Any other option shows today's events and follows the GPS position. The
			// extras bundle must be present.
			String coordenadas = bundle.getString("coordenadas");
			String nombre = bundle.getString("nombre");

			//boolean que indica que se llevara a cabo una busqueda
			bBuscadorZambombas = false;
			//instanciamos  los objetos
			instanciasBuscaLocal();
			//mostrarmos el local indicado
			mostrarLocalBuscado(coordenadas,nombre);
		}
		else{
			//boolean que indica que se llevara a cabo una busqueda
			bBuscadorZambombas = true;
			//mostramos un diálogo indicando que se está obtenienod su localización
			progress = ProgressDialog.show(this, "Buscando su ubicación actual",
				    "Calculando su posición", true);
			// The dialog is dismissed on the first position fix, or straight away when GPS is off.
			progress.setCancelable(true);
		}
			
			//preguntamos si la busqueda es para mostrar las zambombas de hoy
			//de ser asi, instanciamos los objetos y colcoamos los markers
			if(bBuscadorZambombas){
				// This runs after the progress dialog is created, because instanciasZambombas
				// dismisses that dialog when GPS is off. The map must exist before markers are
				// added.
				instanciasZambombas();
				mostrarZambombasHoy();
			}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if(bBuscadorZambombas){
			if(!instanciaZambombas){
				instanciasZambombas();
				tiempo_transcurrido++;
				
				Log.e("EJECUTA","RESUME");
			}
		}
	}

	/**
	 * Método utilizado para crear las isntacias de los objetos
	 * que necesitamos usar.
	 */
	private void instanciasZambombas(){
		
		//instanciamos el mapa
		if(mapa==null){
			// The map is looked up only once; later calls reuse it.
			mapa = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			mapa.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		}
		
		//instanciamos el objeto que obtienen la localización y su instanciación
		if(location==null){
			location = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
			Criteria crta = new Criteria(); 
			crta.setAccuracy(Criteria.ACCURACY_FINE); 
			crta.setAltitudeRequired(false); 
			crta.setBearingRequired(false); 
			crta.setCostAllowed(true); 
			crta.setSpeedRequired(true);
			crta.setPowerRequirement(Criteria.POWER_LOW); 
			location.getBestProvider(crta, true);
			location.getBestProvider(crta, false); 
			// GPS updates are requested every 2000 ms with no minimum distance, and this activity
			// receives them in onLocationChanged.
			location.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000,0,this);
		
			//comprobamos si el gsp está activado
			if(!location.isProviderEnabled(LocationManager.GPS_PROVIDER)){
				
				Toast.makeText(this,"Para poder obtener su ubicación correctamente pruebe a conectar el GPS.", Toast.LENGTH_LONG).show();
				// No fix is expected while GPS is off, so the dialog is closed and a marker is
				// placed at the fixed default position instead.
				progress.dismiss();
				
				//coloacmos el marcado
				marcaPosicion = new MarkerOptions()
		          .position(new LatLng(36.6838416,-6.126192500000002)).title("YO")
		          .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
				// This marker is not stored in marcaAnterior, so it stays on the map when real
				// fixes arrive.
				mapa.addMarker(marcaPosicion);
		
				//creamos el objeto cameramapa y modificamos el movimiento de la camara
				CameraPosition camPos = new CameraPosition.Builder()
		        		 .target(new LatLng(36.6838416,-6.126192500000002))   //Centramos el mapa en la posición por defecto
		        		 .zoom(40)         //Establecemos el zoom en 40
		        		 .build();
				
				CameraUpdate camUpd3 = CameraUpdateFactory.newCameraPosition(camPos);
				mapa.animateCamera(camUpd3);
			}
		}
		
		//instancliamos el objeto puente que nos permite la comunicación a través de el hilo
		if(puente==null){
				// The Handler is created on the main thread, so handleMessage runs there and can
				// touch the map and the dialog.
				puente = new Handler() {
				
		        	@Override
		        	public void handleMessage(Message msj){
				    	
		        		//objeto del mapa de google
		        		Bundle bundle = msj.getData();
		        		
		        		//obtenemos la longitud y latitud
		        		double longitud = bundle.getDouble("longitud");
		        		double latitud = bundle.getDouble("latitud");
		        		
		        		LatLng puntoBuscado = new LatLng(latitud,longitud);
		        		
		        		// Only the first fix moves the camera and closes the dialog. Later fixes
		        		// just swap the marker and leave the camera where the user put it.
		        		if(marcaAnterior==null){
		           		 	CameraPosition camPos = new CameraPosition.Builder()
		                		 .target(puntoBuscado)   //Centramos el mapa en mi posicion
		                		 .zoom(20)         //Establecemos el zoom en 20
		                		 .build();
		           		 	CameraUpdate camUpd3 = CameraUpdateFactory.newCameraPosition(camPos);
			                mapa.animateCamera(camUpd3);
			                progress.dismiss();
		        		}
		        		else{
		        			marcaAnterior.remove();
		        		}
		        		 
		        		//colocamos el marcado
		        		marcaPosicion = new MarkerOptions()
				                      .position(new LatLng(latitud,longitud)).title("YO")
				                      .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
		        		// The returned marker is kept so the next fix can remove it, leaving one
		        		// tracked "YO" marker at a time.
		        		marcaAnterior = mapa.addMarker(marcaPosicion);
		        	}
		        };
		}	
		instanciaZambombas = true;	
	}
	
	/**
	 * Método que instancia los objetos necesarios para realizar 
	 * una llamada para buscar un local concreto
	 */
	private void instanciasBuscaLocal(){
		//instanciamos el mapa
		if(mapa==null){
			mapa = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			mapa.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		}
		
		//instanciamos el objet text
		if(text==null){
			text = (TextView)findViewById(R.id.explicacion_mapasss);
			text.setText("A continuación se le mostrará el local buscado en el mapa.");
			text.setTextColor(Color.BLACK);
		}
	}
	
	/**
	 * Método que se encarga de mostrar las zambombas del dia de hoy.
	 */
	private void mostrarZambombasHoy(){
		//objeto para realiar las consultas
		ConsultasInternas consultas = new ConsultasInternas(this);
		//obtenemos la zambombas del día actual
		ArrayList<Zambomba> zambombas = consultas.getZambombas(true);
		
		//preguntamos si hay zambombas
		if(zambombas!=null){
			//marcamos y creamos los markers
			marcarZambombas(zambombas);
			
			//preguntamos por la instancia de text.Lgeuda que indica en el map lo que significan cada uno de 
			//los markers
			if(text==null){
				// The legend is written whenever getZambombas returns a list, even an empty one.
				text = (TextView)findViewById(R.id.explicacion_mapasss);
				text.setText("Los zambombas de color rojo indican que el evento ya ha comenzado, mientras que las que no estan en rojo indican que aún no han comenzado.");
				text.setTextColor(Color.BLACK);
			}
		}
	}
	
	/**
	 * Método que se encarga de mostrar
	 * en el mapa un local concreto y centrandolo 
	 * @param coordenadas
	 */
	private void mostrarLocalBuscado(String coordenadas, String nombreLocal){
	
		//separamos el string coordenadas en dos strings.Longitud Latitud
		double latitud;
		double longitud;
		
		//obtenemos las coordenadas
		String cords[] = coordenadas.split(",");
		// The text must hold two numbers separated by a comma, latitude first. Example:
		// "10.5,-3.25" gives latitude 10.5 and longitude -3.25. Fewer parts or non-numeric text
		// throws.
		latitud = Double.parseDouble(cords[0]);
		longitud = Double.parseDouble(cords[1]);

			
		//colocamos el marcador sobre el mapa.
		mapa.addMarker(new MarkerOptions()
		.position(new LatLng(latitud,longitud)).title(nombreLocal)
		.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
		  
		//preparamos la vista:Cámara, zoom y otros
		CameraPosition camPos = new CameraPosition.Builder()
		 .target(new LatLng(latitud,longitud))
		 .zoom(20)
		 .build();
		CameraUpdate camUpd3 = CameraUpdateFactory.newCameraPosition(camPos);
		mapa.animateCamera(camUpd3);  
	}
	
	/** 
	 * Método que marca y crea los markers correspondientes.
	 * @param arrayListZambombas Datos de las zambombas de hoy.
	 */
	private void marcarZambombas(ArrayList<Zambomba> arrayListZambombas){
		
		for(int i=0;i<arrayListZambombas.size();i++){
			//objetos para almacenar la latitud y longitud
			double latitud;
			double longitud;
			String nombreZambomba;
			//obtenemos el objeto zambomba
			Zambomba z = arrayListZambombas.get(i);
			
			//obtenemos la latitud y longitud
			latitud = z.getLatitud(arrayListZambombas.get(i));
			longitud = z.getLongitud(arrayListZambombas.get(i));
			
			//obtenemos el nombre de la zambomba/local
			if(z.getTipo().equals("NEGOCIO")){
				nombreZambomba = z.getLugar().getNombre();
			}
			else{
				nombreZambomba = z.getNombre();
			}
			
			//obtenemos la hora actual
			Date date = new Date();
			// This is the local hour, 0 to 23. Only the start hour is compared and minutes are
			// ignored. Example: a formatted time of "21:30" gives 21, so at 21:05 the event
			// already counts as started.
			int horaActual = date.getHours();
			
			//preguntamos si la hora actual es mayor o igual a la hora de inicio.En caso afirmativo
			//el marker sera de un color.En caso negativo será de otro
			if(horaActual>=(Integer.parseInt(z.formatearHora(z.getHora()).split(":")[0]))){
				mapa.addMarker(new MarkerOptions()
				.position(new LatLng(latitud,longitud)).title(nombreZambomba+"  "+z.formatearHora(z.getHora()))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_zamb1)));
			}
			else{
				mapa.addMarker(new MarkerOptions()
				.position(new LatLng(latitud,longitud)).title(nombreZambomba+"  "+z.formatearHora(z.getHora()))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_zambomba2)));
			}
		}
	}

	@Override
	public void onLocationChanged(final Location location) {
		//supervisamos la localización actual sólo si se necesita este servicio
		if(bBuscadorZambombas){
			// Tasks run one at a time on the single-thread executor. The 5000 ms sleep after each
			// post keeps messages at least 5 s apart, although updates are requested every 2 s; the
			// fixes that arrive during the sleep are dropped, so no backlog builds up.
			hilo.execute( new Runnable() {
		            @Override
		            public void run() {
		                    try {
		                    	 // The keys "longitud" and "latitud" must match the ones read in
		                    	 // handleMessage.
		                    	 Message mensaje = new Message();
		                    	 Bundle bund = new Bundle();
		                    	 bund.putDouble("longitud", location.getLongitude());
		                    	 bund.putDouble("latitud", location.getLatitude());
		                    	 mensaje.setData(bund);
		                    	 puente.sendMessage(mensaje);
		                    	 
		                    	 Thread.sleep(5000);
		                     } catch (InterruptedException e) {
		                        // An interrupted sleep is only printed, because the message has
		                        // already been sent by then.
		                        e.printStackTrace();
		                     }
		                  }
					});   
		}
	}
	
	/**
	 * These empty callbacks are required by LocationListener and have no effect.
	 */
	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//dejamos de recibir posiciones del gps y paramos el hilo
		if(location!=null)
			location.removeUpdates(this);
		hilo.shutdownNow();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
