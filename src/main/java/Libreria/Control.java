package Libreria;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Comprobaciones del estado del dispositivo.
 */
public class Control {

	//TRUE SI HAY UNA RED DE DATOS CONECTADA
	public boolean getServicioDatos(Context contexto) {
		ConnectivityManager conectividad = (ConnectivityManager) contexto
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo red = conectividad.getActiveNetworkInfo();
		return red != null && red.isConnected();
	}
}
