/*
 * Walks the app as a user would, starting from the main screen loaded from the test seed: the sync
 * at launch, an offline start, today's list and its details dialog, the carol book, the calendar
 * and its date search, the group and venue screens with their links, and the maps with their
 * markers and GPS updates. Helpers open the next screen by clicking and then reading the intent
 * the click started, and read rows and dialogs as their joined texts.
 */
package navidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BelriNix.Lugar;
import BelriNix.Zambomba;

import WelraVo.ConsultasInternas;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import navidad.activity.ActivityAcercaDe;
import navidad.activity.ActivityGoogle;
import navidad.activity.ActivityLetra;
import navidad.activity.ActivityLibreto;
import navidad.activity.CalendarioActivity;
import navidad.activity.FiltrosActivity;
import navidad.activity.MostrarDatosActivity;
import navidad.activity.PrincipalActivity;
import navidad.en.jerez.R;

/** One test for each job of the app, from the main screen. */
public class TrabajosTest extends Base {

	static String texto(Activity actividad, int id) {
		return ((TextView) actividad.findViewById(id)).getText().toString();
	}

	static String texto(Dialog dialogo, int id) {
		return ((TextView) dialogo.findViewById(id)).getText().toString();
	}

	/**
	 * Builds the real menu and selects one item; both calls must return true, so an item the
	 * activity does not handle fails here.
	 */
	static void menu(Activity actividad, int id) {
		Menu menu = new RoboMenu(actividad);
		assertTrue(actividad.onCreateOptionsMenu(menu));
		assertTrue(actividad.onOptionsItemSelected(menu.findItem(id)));
	}

	/**
	 * The map fragment's text, with one line per marker and then a camera line, which is how
	 * mapaDeHoy splits it.
	 */
	static String mapa(ActivityGoogle actividad) {
		return arranque.Arranque.textos(actividad.getSupportFragmentManager().findFragmentById(R.id.map).getView());
	}

	/**
	 * Gives "word: action data" for the link behind an icon, read from the intent the tap started.
	 */
	static String enlace(Activity actividad, int icono) {
		String palabra = tocarPalabra(actividad.findViewById(icono));
		Intent intent = shadowOf(actividad).getNextStartedActivity();
		return palabra + ": " + intent.getAction() + " " + intent.getDataString();
	}

	/** Taps the word that lies on an icon, in the middle of their frame, and gives that word. */
	static String tocarPalabra(View icono) {
		// The icon's parent frame takes the touch, and its child at index 1 must be the TextView
		// holding the word.
		ViewGroup marco = (ViewGroup) icono.getParent();
		float x = marco.getWidth() / 2f, y = marco.getHeight() / 2f;
		long ahora = SystemClock.uptimeMillis();
		// A down and an up at the same point, 50 ms apart, make a tap that the frame passes to the
		// child lying there.
		marco.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, MotionEvent.ACTION_DOWN, x, y, 0));
		marco.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The click handler runs only once the main looper idles.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) marco.getChildAt(1)).getText().toString();
	}

	static CalendarioActivity calendario() throws Exception {
		return calendario(principal());
	}

	static CalendarioActivity calendario(PrincipalActivity principal) {
		principal.findViewById(R.id.btn_calendario).performClick();
		return siguiente(principal, CalendarioActivity.class);
	}

	/** The list of groups or of venues, from the calendar's menu. */
	static FiltrosActivity filtros(CalendarioActivity calendario, int opcion) {
		// opcion is a menu item id, such as R.id.menu_calendario_grupos or
		// R.id.menu_calendario_locales.
		menu(calendario, opcion);
		return siguiente(calendario, FiltrosActivity.class);
	}

	static int drawable(ListView lista, int posicion, int imagen) {
		// Builds a fresh row and returns the drawable resource that its image's background came
		// from.
		ImageView vista = lista.getAdapter().getView(posicion, null, lista).findViewById(imagen);
		return shadowOf(vista.getBackground()).getCreatedFromResId();
	}

	@Test
	public void sincronizaAlArrancar() throws Exception {
		// After launch the stored data matches the seed: version 3, three later zambombas, two
		// groups, venue 2 named Bar La Cruz, and three performances in zambomba 1.
		ConsultasInternas bd = new ConsultasInternas(principal());
		assertEquals(3, bd.ultimaVersion());
		assertEquals(3, bd.getZambombas(false).size());
		assertEquals(2, bd.getGrupos().size());
		assertEquals("Bar La Cruz", bd.getLugarBuscado(2).getNombre());
		assertEquals(3, bd.getActuaciones(1).size());
	}

	@Test
	public void sinConexionMuestraLoGuardado() throws Exception {
		// The server is reachable, so only the missing network can keep the app from syncing.
		apuntarAlServidor();
		Context antes = RuntimeEnvironment.getApplication();
		// With no active network, the app has to start from what is stored.
		shadowOf(antes.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Lugar lugar = new Lugar();
		lugar.setCodigo(1);
		lugar.setNombre("Plaza guardada");
		lugar.setTipoLocal("NEGOCIO");
		// Stored with no PRECIO and no TWITTER.
		ArrayList<Zambomba> guardadas = new ArrayList<Zambomba>(List.of(zambomba("Guardada", dia(0), "ZAMBOMBA", lugar, null)));
		// Version 9 and one zambomba are stored before the activity exists, so the launch finds
		// them.
		new ConsultasInternas(antes).actualizarBDInterna(guardadas, new ArrayList<Lugar>(List.of(lugar)),
				new ArrayList<>(), new ArrayList<>(), 9);

		PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		ListView lista = arranque.Arranque.esperarLista(principal);
		// The stored row is shown and version 9 survives, so no sync replaced them with the seed's
		// version 3.
		assertEquals(1, lista.getCount());
		assertTrue(fila(lista, 0).startsWith("GUARDADA | 21:00"));
		assertEquals(9, new ConsultasInternas(principal).ultimaVersion());

		pulsar(lista, 0);
		// A null price gives an empty entry text in the dialog.
		assertEquals("", texto(ShadowDialog.getLatestDialog(), R.id.txt_entrada_info));
		FiltrosActivity filtros = filtros(calendario(principal), R.id.menu_calendario_locales);
		pulsar(filtros.findViewById(R.id.lista_filtros), 0);
		MostrarDatosActivity local = siguiente(filtros, MostrarDatosActivity.class);
		assertEquals("PLAZA GUARDADA", texto(local, R.id.txt_local_nombre));
		// The venue was stored with no TWITTER link, so this toast appears when its screen opens.
		assertEquals("No disponemos de dirección Twitter", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listaDeHoy() throws Exception {
		ListView lista = principal().findViewById(R.id.list_zambombas);
		// Today's four rows; the ones at 00:00 and 23:59 show that both ends of the day are
		// included.
		assertEquals(4, lista.getCount());
		assertEquals("ZAMBOMBA DEL ARENAL | 00:00 | PLAZA DEL ARENAL. Plaza del Arenal 1,Jerez | Los Jaleos,Coro Chico | Entrada gratuita",
				fila(lista, 0));
		assertEquals("BAR LA CRUZ | 23:59 | Calle Larga 2,Jerez | Coro Chico | Entrada:5€.", fila(lista, 3));
	}

	@Test
	public void detallesDeUnaZambomba() throws Exception {
		// Tapping a row of today's list opens a dialog with the event's fields and its
		// performances.
		pulsar(principal().findViewById(R.id.list_zambombas), 0);
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		assertEquals("ZAMBOMBA DEL ARENAL", texto(dialogo, R.id.txt_dactuacion_grupo));
		assertEquals("Plaza del Arenal 1,Jerez", texto(dialogo, R.id.txt_info_direccion));
		assertEquals("Entrada gratuita", texto(dialogo, R.id.txt_entrada_info));
		assertEquals("00:00", texto(dialogo, R.id.txt_dactuacion_hora));
		assertEquals("Con migas", texto(dialogo, R.id.txt_extra_info));
		ListView actuaciones = dialogo.findViewById(R.id.list_actuaciones);
		assertEquals(3, actuaciones.getCount());
		// Each performance row gives the group, the start hour and its extra text.
		assertEquals("Los Jaleos | 20:00 | Abre", fila(actuaciones, 0));
	}

	@Test
	public void libretoDeVillancicos() throws Exception {
		PrincipalActivity principal = principal();
		principal.findViewById(R.id.bt_libreto).performClick();
		ActivityLibreto libreto = siguiente(principal, ActivityLibreto.class);
		ListView lista = libreto.findViewById(R.id.lista_villancicos);
		// The book lists 74 titles, shown in upper case.
		assertEquals(74, lista.getCount());
		assertEquals("A BELÉN PASTORES", fila(lista, 0));
		assertEquals("A LA HOJITA VERDE", fila(lista, 1));

		pulsar(lista, 1);
		// The letter screen keeps the title's own case and loads the asset page named after it.
		ActivityLetra letra = siguiente(libreto, ActivityLetra.class);
		assertEquals("A la hojita verde", texto(letra, R.id.st_titulo_villancico));
		assertEquals("file:///android_asset/Villancicos/a_la_hojita_verde.html",
				shadowOf((WebView) letra.findViewById(R.id.ww1)).getLastLoadedUrl());

		// Every title has a page of its own that shows it.
		ConsultasInternas villancicos = new ConsultasInternas(letra, 1);
		// Every title must map to an asset page whose text contains the title as written.
		for (String titulo : villancicos.getTitulosVillancicos()) {
			String pagina = new String(letra.getAssets().open("Villancicos/" + villancicos.getRutaVillancico(titulo)).readAllBytes(), "UTF-8");
			assertTrue(titulo, pagina.contains(titulo));
		}
	}

	@Test
	public void calendarioDeLosProximosDias() throws Exception {
		CalendarioActivity calendario = calendario();
		ListView lista = calendario.findViewById(R.id.calendario_lista);
		// The calendar lists the three later zambombas, the same count as getZambombas(false).
		assertEquals(3, lista.getCount());
		// The month abbreviation and day come from dia(1), so the check holds whatever day the
		// test runs.
		assertEquals(new Zambomba().getMesFecha(dia(1)) + " | " + dia(1).substring(8) + " | 21:00 | ZAMBOMBA DE MAÑANA"
				+ " | PLAZA DEL ARENAL | Plaza del Arenal 1,Jerez | Entrada:Alimentos no perecederos. | Con mosto", fila(lista, 0));
		// puntos marks a row with performances; row 2 has resett instead.
		assertEquals(R.drawable.puntos, drawable(lista, 0, R.id.img_actuaciones));
		assertEquals(R.drawable.resett, drawable(lista, 2, R.id.img_actuaciones));

		pulsar(lista, 0);
		Dialog dialogo = ShadowDialog.getLatestDialog();
		ListView actuaciones = dialogo.findViewById(R.id.list_actuaciones);
		assertEquals("Coro Chico | 21:00 | ", fila(actuaciones, 0));
		// Tapping row 2 opens no new dialog, so the latest dialog is still row 0's.
		pulsar(lista, 2);
		assertSame(dialogo, ShadowDialog.getLatestDialog());
	}

	@Test
	public void buscarPorFecha() throws Exception {
		CalendarioActivity calendario = calendario();
		ListView lista = calendario.findViewById(R.id.calendario_lista);
		// Each pair is the days from today and the rows expected: two days ahead gives 2, and
		// today gives 3.
		for (int[] caso : new int[][] { { 2, 2 }, { 0, 3 } }) {
			menu(calendario, R.id.menu_buscador);
			DatePickerDialog selector = (DatePickerDialog) ShadowDialog.getLatestDialog();
			LocalDate fecha = LocalDate.parse(dia(caso[0]));
			// DatePicker months count from 0, hence the minus one.
			selector.updateDate(fecha.getYear(), fecha.getMonthValue() - 1, fecha.getDayOfMonth());
			// The positive button runs the search, and idling lets the list update before the
			// count.
			selector.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(caso[1], lista.getAdapter().getCount());
		}
	}

	@Test
	public void grupos() throws Exception {
		FiltrosActivity filtros = filtros(calendario(), R.id.menu_calendario_grupos);
		ListView lista = filtros.findViewById(R.id.lista_filtros);
		// Groups are listed in upper case and ordered by name.
		assertEquals("CORO CHICO", fila(lista, 0));
		assertEquals("LOS JALEOS", fila(lista, 1));

		pulsar(lista, 1);
		MostrarDatosActivity grupo = siguiente(filtros, MostrarDatosActivity.class);
		assertEquals("Los Jaleos", texto(grupo, R.id.datos_grupos_nombre));
		// Each social icon starts a VIEW intent on the link stored under its key.
		assertEquals("Twitter: android.intent.action.VIEW http://www.twitter.com/losjaleos", enlace(grupo, R.id.img_grupo_tw));
		assertEquals("Facebook: android.intent.action.VIEW http://www.facebook.com/losjaleosfb", enlace(grupo, R.id.img_grupo_fb));
		ListView zambombas = grupo.findViewById(R.id.datos_grupos_lista);
		assertEquals(3, zambombas.getCount());
		// The third zambomba of Los Jaleos, two days ahead at Bar La Cruz, with empty texts where
		// the seed has none.
		assertEquals(new Zambomba().getMesFecha(dia(2)) + " | " + dia(2).substring(8)
				+ " | 20:00 | Bar La Cruz | Calle Larga 2,Jerez |  | Entrada:Alimentos no perecederos. | ", fila(zambombas, 2));
	}

	@Test
	public void locales() throws Exception {
		FiltrosActivity filtros = filtros(calendario(), R.id.menu_calendario_locales);
		ListView lista = filtros.findViewById(R.id.lista_filtros);
		// Two venues, with Bar La Cruz first.
		assertEquals(2, lista.getCount());
		assertEquals("TABANCO EL PASAJE", fila(lista, 1));

		pulsar(lista, 0);
		MostrarDatosActivity local = siguiente(filtros, MostrarDatosActivity.class);
		assertEquals("BAR LA CRUZ", texto(local, R.id.txt_local_nombre));
		assertEquals("Calle Larga 2,Jerez", texto(local, R.id.txt_local_direccion));
		assertEquals("Twitter: android.intent.action.VIEW http://www.twitter.com/barlacruz", enlace(local, R.id.img_loca_twi));
		ListView zambombas = local.findViewById(R.id.list_local_actuaciones);
		assertEquals(2, zambombas.getCount());
		// This venue's second zambomba has performances, marked by puntos, and its dialog lists
		// them.
		assertEquals(R.drawable.puntos, drawable(zambombas, 1, R.id.img_list_local));
		pulsar(zambombas, 1);
		assertEquals("Los Jaleos | 20:00 | ", fila(ShadowDialog.getLatestDialog().findViewById(R.id.list_actuaciones), 0));

		pulsar(lista, 1);
		MostrarDatosActivity tabanco = siguiente(filtros, MostrarDatosActivity.class);
		// Tabanco El Pasaje has no Twitter link, so opening it shows this toast.
		assertEquals("No disponemos de dirección Twitter", ShadowToast.getTextOfLatestToast());
		// A row reused for a zambomba with no performances drops the marker of the one before.
		ListView suyas = tabanco.findViewById(R.id.list_local_actuaciones);
		// A fresh row 0 gets the puntos marker; that same view, passed back as convertView for row
		// 1, must lose it.
		View reciclada = suyas.getAdapter().getView(0, null, suyas);
		assertEquals(R.drawable.puntos, shadowOf(reciclada.findViewById(R.id.img_list_local).getBackground()).getCreatedFromResId());
		assertNull(suyas.getAdapter().getView(1, reciclada, suyas).findViewById(R.id.img_list_local).getBackground());

		// The filter's own menu switches to the groups.
		menu(filtros, R.id.menu_calendario_grupos);
		// Opening the groups from here finishes this screen.
		FiltrosActivity grupos = siguiente(filtros, FiltrosActivity.class);
		assertTrue(filtros.isFinishing());
		assertEquals("CORO CHICO", fila(grupos.findViewById(R.id.lista_filtros), 0));
	}

	@Test
	public void localEnElMapa() throws Exception {
		FiltrosActivity filtros = filtros(calendario(), R.id.menu_calendario_locales);
		pulsar(filtros.findViewById(R.id.lista_filtros), 0);
		MostrarDatosActivity local = siguiente(filtros, MostrarDatosActivity.class);
		// The Mapa label sits in the icon's frame, and tapping it opens the map for this venue
		// alone.
		assertEquals("Mapa", tocarPalabra(local.findViewById(R.id.img_loca_mapa)));
		ActivityGoogle google = siguiente(local, ActivityGoogle.class);
		// One marker for the venue, and a camera on it at zoom 20.
		assertEquals("Bar La Cruz (36.69,-6.14) defaultMarker(0.0)\nCámara: 36.69,-6.14 zoom 20.0", mapa(google));
	}

	/**
	 * Sends one GPS fix at the given latitude and longitude -6.1; numero sets its clock, so fix 3
	 * is stamped at 30 s.
	 */
	static void fijo(LocationManager gps, double latitud, int numero) {
		Location fijo = new Location(LocationManager.GPS_PROVIDER);
		fijo.setLatitude(latitud);
		fijo.setLongitude(-6.1);
		// Fixes 10 s apart: the app asks for one every 2 s at most.
		fijo.setElapsedRealtimeNanos(numero * 10_000_000_000L);
		shadowOf(gps).simulateLocation(fijo);
	}

	@Test
	public void mapaDeHoy() throws Exception {
		PrincipalActivity principal = principal();
		principal.findViewById(R.id.bt_gps).performClick();
		ActivityController<ActivityGoogle> pantalla = abrir(principal, ActivityGoogle.class);
		ActivityGoogle google = pantalla.get();
		String[] marcadores = mapa(google).split("\n");
		// Four marker lines for today's zambombas; the YO line and the camera line appear only
		// once GPS fixes arrive.
		assertEquals(4, marcadores.length);
		assertEquals("Zambomba del Arenal  00:00 (36.68,-6.13) icono_zamb1", marcadores[0]);
		// The 23:59 zambomba gets icono_zamb1, as the 00:00 one does, only when the local hour is
		// 23 or later.
		assertEquals("Bar La Cruz  23:59 (36.69,-6.14) " + (new Date().getHours() >= 23 ? "icono_zamb1" : "icono_zambomba2"),
				marcadores[3]);

		// The "YO" marker follows the GPS fixes. One that comes in the 5 s after a fix is shown is
		// dropped, so the next fix shows the current position and not a backlog.
		LocationManager gps = google.getSystemService(LocationManager.class);
		String primero = "YO (36.7,-6.1) defaultMarker(0.0)";
		fijo(gps, 36.7, 1);
		// Waits up to 10 s for the first fix to show.
		arranque.Arranque.esperar(() -> mapa(google).contains(primero), 10);
		assertEquals(primero, mapa(google).split("\n")[4]);
		// This fix comes within 5 s of the first one being shown, so it is dropped and 36.75 never
		// appears.
		fijo(gps, 36.75, 2);
		// Like a GPS, a fix every second until the marker moves.
		for (int i = 3; i < 20 && mapa(google).contains(primero); i++) {
			fijo(gps, 36.8, i);
			arranque.Arranque.esperar(() -> !mapa(google).contains(primero), 1);
		}
		assertEquals("YO (36.8,-6.1) defaultMarker(0.0)", mapa(google).split("\n")[4]);
		// The camera stays on the first fix while the marker moves.
		assertEquals("Cámara: 36.7,-6.1 zoom 20.0", mapa(google).split("\n")[5]);

		// Closing the map stops the GPS updates.
		pantalla.destroy();
		// destroy must remove every location listener.
		assertTrue(shadowOf(gps).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void acercaDe() throws Exception {
		PrincipalActivity principal = principal();
		menu(principal, R.id.acerca_de);
		ActivityAcercaDe acercaDe = siguiente(principal, ActivityAcercaDe.class);
		// The about screen opens from the main menu and starts with its explanation.
		assertTrue(texto(acercaDe, R.id.explicacion_Acercade).startsWith("La información de los eventos"));
	}
}
