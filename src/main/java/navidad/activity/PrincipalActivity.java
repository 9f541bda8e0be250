/*
 * Start screen that initialises the StartApp SDK and sets a layout whose button opens
 * ActivityLibreto. It then starts HiloPreCarga with a ProgressDialog to load the data.
 * Control.getServicioDatos decides the mode: with a data service the thread loads online,
 * otherwise it loads locally, and only the flag and the dialog title differ between the two. The
 * options menu opens the about screen.
 */
package navidad.activity;

import Hilos.HiloPreCarga;

import Libreria.Control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.startapp.android.publish.StartAppSDK;

import navidad.en.jerez.R;

/**
 * Activity principal de la aplicación
 */
public class PrincipalActivity extends Activity  {
	
	/**
	 * Created in onCreate and handed to HiloPreCarga, which receives it with its title already
	 * set.
	 */
	ProgressDialog progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//============= Integración de StartApp ==============================================
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);					
		setContentView(R.layout.pantalla_inicial);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Control ctrl = new Control();
		// Libreto		
		Button btn_libreto=(Button)findViewById(R.id.bt_libreto);		
		btn_libreto.setOnClickListener(new OnClickListener() {						
			@Override
			public void onClick(View v) {
					Intent intento = new Intent(PrincipalActivity.this,ActivityLibreto.class);
				    startActivity(intento);					                      						
			}
		});				
		progress = new ProgressDialog(this);
		/* Hilo que carga los datos online si hay servicio de datos, o en local si no lo hay */
		
		HiloPreCarga hilo = new HiloPreCarga(progress,this);
		
		// In both branches the title and setCargaOnline are set before execute, so the thread
		// starts in the chosen mode.
		if(ctrl.getServicioDatos(getApplicationContext())){
			
			progress.setTitle("Descargando nueva versión de la base de datos...Espere...");
			
			hilo.setCargaOnline(true);
			hilo.execute();
		}
		
		else{
			progress.setTitle("Cargando lista zambombas...");
			hilo.setCargaOnline(false);
			hilo.execute();
		}		
		}
		
		
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_principal, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean handled;
		Intent i = new Intent();
		
		
		switch(item.getItemId()){
		case R.id.acerca_de:			
			i.setClass(this,	ActivityAcercaDe.class);
			startActivity(i);
			
			handled=true;
			break;
			
		default:
			// Items other than acerca_de are left to the base class, whose result is returned.
			handled=super.onOptionsItemSelected(item);
			

		}
		
		return handled;

	}
		


}
