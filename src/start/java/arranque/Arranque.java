package arranque;

import static org.robolectric.Shadows.shadowOf;

import WelraVo.ConexionBBDDServer;
import WelraVo.ConsultasInternas;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import navidad.activity.PrincipalActivity;
import navidad.en.jerez.R;
import servidor.ServidorConsultas;

/**
 * Arranque de la aplicación en su anfitrión (Robolectric): levanta el servidor de stubs/ con la
 * semilla dada (-Dsemilla, por defecto stubs/semilla.sql), abre PrincipalActivity contra él,
 * espera a que HiloPreCarga termine e imprime la lista de zambombas de hoy, fila a fila.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		ServidorConsultas servidor = new ServidorConsultas(0, System.getProperty("semilla", "stubs/semilla.sql"));
		new ConexionBBDDServer("http://127.0.0.1:" + servidor.getPuerto() + ServidorConsultas.RUTA);
		PrincipalActivity actividad = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		ListView lista = esperarLista(actividad);
		System.out.println("Versión guardada en NJPROYECTO.db: " + new ConsultasInternas(actividad).ultimaVersion());
		System.out.println("Zambombas de hoy: " + lista.getCount());
		for (int i = 0; i < lista.getCount(); i++)
			System.out.println(textos(lista.getAdapter().getView(i, null, lista)));
		servidor.parar();
	}

	/** Espera a que HiloPreCarga ponga el adaptador de la lista de la pantalla principal. */
	public static ListView esperarLista(PrincipalActivity actividad) throws InterruptedException {
		ListView lista = actividad.findViewById(R.id.list_zambombas);
		esperar(() -> lista.getAdapter() != null, 30);
		return lista;
	}

	/** Deja correr el hilo principal hasta que se cumpla la condición, o pasen los segundos dados. */
	public static void esperar(BooleanSupplier condicion, int segundos) throws InterruptedException {
		for (int i = 0; i < segundos * 20 && !condicion.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Los textos de una vista y de sus hijas, separados por " | "; las imágenes no cuentan. */
	public static String textos(View vista) {
		if (vista instanceof TextView)
			return ((TextView) vista).getText().toString();
		StringJoiner texto = new StringJoiner(" | ");
		for (int i = 0; vista instanceof ViewGroup && i < ((ViewGroup) vista).getChildCount(); i++) {
			View hija = ((ViewGroup) vista).getChildAt(i);
			if (hija instanceof TextView || hija instanceof ViewGroup)
				texto.add(textos(hija));
		}
		return texto.toString();
	}
}
