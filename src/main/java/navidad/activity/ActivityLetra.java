package navidad.activity;

import WelraVo.ConsultasInternas;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import navidad.en.jerez.R;

/**
 * Activity que se encarga de cargar el villancico elegido por el usuario.
 *
 */
public class ActivityLetra extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.letra_villancico);
		// The song text is always shown in landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		cargarLetra();
	}

	/**
	 * Método que se encarga de mostrar un html 
	 * indicando la letra del villancico. Esta se carga de una carpeta 
	 * de Assets.
	 */
	public void cargarLetra(){
		//Obtenemos el objeto bundle de la activity anterior
		Bundle b = this.getIntent().getExtras();
		// "sel" is the title that ActivityLibreto puts in the intent. If the activity starts
		// without extras, getExtras returns null and this line fails.
		String titulo = b.getString("sel"); 
		
		//objeto para realizar consultas
		ConsultasInternas consultar = new ConsultasInternas(this,1);
		//obtenemos el titulo del villancico para establecer el nombre del documento html
		String ruta = consultar.getRutaVillancico(titulo);
		
		//establecemos el titulo
		TextView tv_titulo = (TextView)findViewById(R.id.st_titulo_villancico);
		tv_titulo.setText(titulo); 
		
		//obtenemos el objeto webview que mostrara la pagina html
		WebView webView = (WebView) findViewById(R.id.ww1);
		
		// Añadimos un objeto Settings para poder
		// acceder y modificar parámetros
		// del webview.
        WebSettings configuracion = webView.getSettings();

        // Activamos JavaScript
        configuracion.setJavaScriptEnabled(true);

        // Asignamos un WebChromeClient al webview
        webView.setWebChromeClient(new WebChromeClient());

        // Realizamos la llamada a la página web
        webView.loadUrl("file:///android_asset/Villancicos/"+ruta);
        
		//seleccionamos el fondo de la pagina web
		webView.setBackgroundResource(R.drawable.cuaderno);
		
		//establecemos el color al objeto del titulo
		tv_titulo.setTextColor(Color.BLACK);
	}
}
