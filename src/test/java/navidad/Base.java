/*
 * Shared setup for the app's tests: it starts one local query server loaded from the test seed,
 * points the app at it, opens the main screen, and offers helpers to follow screen changes, build
 * zambombas, and read or tap list rows. Call principal before reading the main list, since the
 * list only gets its adapter once HiloPreCarga ends.
 */
package navidad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import BelriNix.Lugar;
import BelriNix.Zambomba;

import WelraVo.ConexionBBDDServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import arranque.Arranque;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import navidad.activity.PrincipalActivity;
import servidor.ServidorConsultas;

/** The back end stand-in with src/test/resources/semilla_prueba.sql, and the app's start. */
@RunWith(RobolectricTestRunner.class)
public abstract class Base {

	/**
	 * Built once and reused by every later call, so all tests in the run query the same server.
	 */
	private static ServidorConsultas servidor;

	/** Today as SQLite's date('NOW') sees it, plus some days. */
	static String dia(int mas) {
		// UTC matches SQLite's date('NOW'); at the end of a month, dia(1) gives the first day of
		// the next month.
		return LocalDate.now(ZoneOffset.UTC).plusDays(mas).toString();
	}

	static void apuntarAlServidor() throws Exception {
		if (servidor == null)
			servidor = new ServidorConsultas(0, "src/test/resources/semilla_prueba.sql");
		// The object is not kept; the tests rely on its construction alone to send the app's later
		// queries to this URL.
		new ConexionBBDDServer("http://127.0.0.1:" + servidor.getPuerto() + ServidorConsultas.RUTA);
	}

	/** Opens the main screen against the stand-in and waits for HiloPreCarga. */
	static PrincipalActivity principal() throws Exception {
		apuntarAlServidor();
		// The server must be set first, because setup starts the load that HiloPreCarga runs.
		PrincipalActivity actividad = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		Arranque.esperarLista(actividad);
		return actividad;
	}

	/** Opens the activity that desde started last, with its intent. */
	static <T extends Activity> ActivityController<T> abrir(Activity desde, Class<T> clase) {
		// Takes the oldest started intent off Robolectric's queue, so each call checks the next
		// screen; the assert makes a wrong target fail with its class name.
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(clase.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(clase, intent).setup();
	}

	static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
		return abrir(desde, clase).get();
	}

	static Zambomba zambomba(String nombre, String fecha, String tipo, Lugar lugar, String precio) {
		Zambomba zambomba = new Zambomba();
		zambomba.setNombre(nombre);
		zambomba.setFecha(fecha);
		// Fixed so that rows built from these zambombas show 21:00.
		zambomba.setHora("21:00:00");
		zambomba.setExtra("");
		zambomba.setTipo(tipo);
		zambomba.setLugar(lugar);
		zambomba.setPrecio(precio);
		return zambomba;
	}

	static String fila(ListView lista, int posicion) {
		// A null convertView builds a fresh row, so the text does not depend on rows already on
		// screen.
		return Arranque.textos(lista.getAdapter().getView(posicion, null, lista));
	}

	static void pulsar(ListView lista, int posicion) {
		lista.performItemClick(null, posicion, 0);
		// Idling runs what the click posted, such as a dialog or a started activity, before the
		// caller looks.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
