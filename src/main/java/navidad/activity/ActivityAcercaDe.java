package navidad.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import navidad.en.jerez.R;

/**
 * Activity que nos mostrará información de la aplicación a 
 * través de la llamada Acerca de.
 *
 */
public class ActivityAcercaDe extends Activity {
	
	//objetos de interfaz
	TextView texto1;
	TextView texto2;
	TextView texto3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view is set before the lookup below, because the text view exists only once
		// the acercade layout is in place. The screen is kept in portrait.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acercade);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//incializamos los obejtos
		texto1 = (TextView)findViewById(R.id.explicacion_Acercade);
		
		//establecemos contenido
		texto1.setText("La información de los eventos han sido proporcionadas por colaboradores, desde internet o por los propios organizadores de los eventos. Toda la información que se facilita solo es de caracter informativo. La organización tiene todo el derecho de poder modificar los eventos. Si desea que publiquemos algun evento en la aplicación, contacte con nosotros a través de nuestro email.");
		//estableemcos el color
		texto1.setTextColor(Color.WHITE);
	}
}
