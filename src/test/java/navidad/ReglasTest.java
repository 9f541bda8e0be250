/*
 * Checks the formatting rules for dates, hours, coordinates, prices and names in each kind of row,
 * the date windows of the local queries, how a sync replaces stored data, and what happens with an
 * equal version, an unreachable server and a disabled GPS.
 */
package navidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import BelriNix.Actuacion;
import BelriNix.Grupo;
import BelriNix.Lugar;
import BelriNix.Zambomba;

import Hilos.HiloPreCarga;

import Views.CalendarioView;
import Views.DatosGrupoView;
import Views.DatosLocalView;
import Views.ZambombaView;

import WelraVo.ConexionBBDDServer;
import WelraVo.ConsultasExternas;
import WelraVo.ConsultasInternas;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import navidad.activity.ActivityGoogle;
import navidad.activity.PrincipalActivity;
import navidad.en.jerez.R;

/** The rules and error paths that the jobs rest on. */
public class ReglasTest extends Base {

	static String texto(View vista, int id) {
		return ((TextView) vista.findViewById(id)).getText().toString();
	}

	/**
	 * Turns zambombas into their codes in list order, so query results compare against short
	 * expected lists.
	 */
	static ArrayList<Integer> codigos(List<Zambomba> zambombas) {
		ArrayList<Integer> codigos = new ArrayList<Integer>();
		for (Zambomba zambomba : zambombas)
			codigos.add(zambomba.getCodigo());
		return codigos;
	}

	@Test
	public void fechasHorasYCoordenadas() {
		Zambomba zambomba = new Zambomba();
		assertEquals("Ene.", zambomba.getMesFecha("2014-01-05"));
		assertEquals("Jun.", zambomba.getMesFecha("2014-06-05"));
		assertEquals("Dic.", zambomba.getMesFecha("2014-12-24"));
		// A month outside 1 to 12 gives an empty text rather than an error.
		assertEquals("", zambomba.getMesFecha("2014-13-01"));
		assertEquals("24", zambomba.getDiaFecha("2014-12-24"));
		// Drops the seconds: "21:30:00" becomes "21:30".
		assertEquals("21:30", zambomba.formatearHora("21:30:00"));
		Lugar lugar = new Lugar();
		lugar.setCoordenadas("36.68, -6.13");
		zambomba.setLugar(lugar);
		// Latitude and longitude come from the venue's "36.68, -6.13" despite the space after the
		// comma; the delta of 0 demands exact values.
		assertEquals(36.68, zambomba.getLatitud(zambomba), 0);
		assertEquals(-6.13, zambomba.getLongitud(zambomba), 0);
	}

	/**
	 * A venue with no coordinates, type or links, so only its name and address reach the rows.
	 */
	static Lugar barLaCruz() {
		Lugar lugar = new Lugar();
		lugar.setNombre("Bar La Cruz");
		lugar.setDireccion("Calle Larga 2");
		lugar.setPoblacion("Jerez");
		return lugar;
	}

	/** The main list's, the calendar's, a group's and a venue's row for one zambomba. */
	static View[] filas(Zambomba zambomba) {
		// The tests below index the returned array by this order: main list, calendar, group,
		// venue.
		Context contexto = RuntimeEnvironment.getApplication();
		ZambombaView lista = new ZambombaView(contexto);
		lista.setView(zambomba);
		CalendarioView calendario = new CalendarioView(contexto);
		calendario.setView(zambomba);
		DatosGrupoView grupo = new DatosGrupoView(contexto);
		grupo.setView(zambomba);
		DatosLocalView local = new DatosLocalView(contexto);
		local.setView(zambomba);
		return new View[] { lista, calendario, grupo, local };
	}

	@Test
	public void entradaYNombreEnLasFilas() {
		// PRECIO, then the text of the main list and of the other rows.
		String[][] precios = { { "-1", "Entrada:Alimentos no perecederos.", "Entrada:Alimentos no perecederos." },
				{ "0", "Entrada gratuita", "Entrada gratuita." }, { "7", "Entrada:7€.", "Entrada:7€." }, { "", "", "" },
				{ null, "", "" } };
		// Only the main list writes "Entrada gratuita" without a final period; an empty price and
		// a null price both give an empty text in every row.
		for (String[] precio : precios) {
			View[] filas = filas(zambomba("Zambomba", "2014-12-24", "ZAMBOMBA", barLaCruz(), precio[0]));
			assertEquals(precio[1], texto(filas[0], R.id.txt_entrada_zambomba));
			assertEquals(precio[2], texto(filas[1], R.id.calendario_txt_entrada));
			assertEquals(precio[2], texto(filas[2], R.id.txt_list_grupos_entrada));
			assertEquals(precio[2], texto(filas[3], R.id.txt_datos_local_programacion_entrada));
		}

		// NEGOCIO shows the venue's name, anything else the zambomba's.
		for (String[] caso : new String[][] { { "NEGOCIO", "BAR LA CRUZ", "Bar La Cruz" }, { "ZAMBOMBA", "ZAMBOMBA", "Zambomba" } }) {
			// The main list and calendar show the name in upper case and the group row shows it as
			// written, so "Bar La Cruz" becomes "BAR LA CRUZ" only in the first two.
			View[] filas = filas(zambomba("Zambomba", "2014-12-24", caso[0], barLaCruz(), "0"));
			assertEquals(caso[1], texto(filas[0], R.id.txt_nombreZambomba));
			assertEquals(caso[1], texto(filas[1], R.id.calendario_txt_nombre));
			assertEquals(caso[2], texto(filas[2], R.id.txt_list_grupos_nombreZambomba));
		}
	}

	@Test
	public void gruposDeUnaZambombaUnaVezYSinComaFinal() {
		Zambomba zambomba = zambomba("Zambomba", "2014-12-24", "ZAMBOMBA", barLaCruz(), "0");
		ZambombaView vista = new ZambombaView(RuntimeEnvironment.getApplication());
		vista.setView(zambomba);
		// With no performances set, getNumeroActuaciones is 0 and the text is empty.
		assertEquals("", texto(vista, R.id.txt_actuaciones));
		ArrayList<Actuacion> actuaciones = new ArrayList<Actuacion>();
		for (String nombre : new String[] { "Los Jaleos", "Coro Chico", "Los Jaleos" }) {
			Grupo grupo = new Grupo();
			grupo.setNombre(nombre);
			Actuacion actuacion = new Actuacion();
			actuacion.setGrupo(grupo);
			actuaciones.add(actuacion);
		}
		zambomba.setActuaciones(actuaciones);
		vista.setView(zambomba);
		// The second "Los Jaleos" is dropped, names keep the order they were first seen, and they
		// are joined by a bare comma.
		assertEquals("Los Jaleos,Coro Chico", texto(vista, R.id.txt_actuaciones));

		// A group with no name is no reason to fail.
		zambomba.setActuaciones(new ArrayList<Actuacion>(actuaciones.subList(0, 1)));
		// The copy from subList holds the same Actuacion object, so renaming it here changes the
		// group the view reads.
		actuaciones.get(0).getGrupo().setNombre("");
		vista.setView(zambomba);
		// The result is an empty text, not a stray comma.
		assertEquals("", texto(vista, R.id.txt_actuaciones));
	}

	@Test
	public void entradaYNombreEnElDialogoDeDetalles() throws Exception {
		// Rows 1 to 3 of today's list; detallesDeUnaZambomba covers row 0's dialog.
		ListView lista = principal().findViewById(R.id.list_zambombas);
		String[][] filas = { { "ZAMBOMBA DEL CARMEN", "" }, { "TABANCO EL PASAJE", "Entrada:Alimentos no perecederos." },
				{ "BAR LA CRUZ", "Entrada:5€." } };
		for (int i = 0; i < filas.length; i++) {
			// Position i + 1 skips row 0; each tap opens a fresh dialog, which is read as the
			// latest one.
			pulsar(lista, i + 1);
			Dialog dialogo = ShadowDialog.getLatestDialog();
			assertEquals(filas[i][0], texto(dialogo.getWindow().getDecorView(), R.id.txt_dactuacion_grupo));
			assertEquals(filas[i][1], texto(dialogo.getWindow().getDecorView(), R.id.txt_entrada_info));
		}
	}

	@Test
	public void fechasDeLasConsultas() throws Exception {
		ConsultasInternas bd = new ConsultasInternas(principal());
		// true gives today's zambombas and false the later ones; with the seed these are codes 1
		// to 4 and 5 to 7.
		assertEquals(List.of(1, 2, 3, 4), codigos(bd.getZambombas(true)));
		assertEquals(List.of(5, 6, 7), codigos(bd.getZambombas(false)));
		assertEquals(List.of(1, 2, 5), codigos(bd.getZambombasLocal(1)));
		// Code 1 appears twice, so the group query does not merge repeats of one zambomba.
		assertEquals(List.of(1, 1, 6), codigos(bd.getZambombasGrupo(1)));
	}

	@Test
	public void actualizarReemplazaYGuardaLaVersion() throws Exception {
		ConsultasInternas bd = new ConsultasInternas(principal());
		Lugar lugar = bd.getDatosLugar(1);
		// All stored data is replaced, not merged: afterwards only "Nueva" exists, no zambomba
		// lies in the future, and the version passed in, 9, is the one stored.
		bd.actualizarBDInterna(new ArrayList<Zambomba>(List.of(zambomba("Nueva", dia(0), "ZAMBOMBA", lugar, "0"))),
				new ArrayList<Lugar>(List.of(lugar)), new ArrayList<Grupo>(), new ArrayList<Actuacion>(), 9);
		List<Zambomba> hoy = bd.getZambombas(true);
		assertEquals(1, hoy.size());
		assertEquals("Nueva", hoy.get(0).getNombre());
		assertEquals(0, bd.getZambombas(false).size());
		assertEquals(9, bd.ultimaVersion());
		// A title with no entry gives an empty route rather than null.
		assertEquals("", new ConsultasInternas(RuntimeEnvironment.getApplication(), 1).getRutaVillancico("No existe"));
	}

	@Test
	public void versionIgualNoDescargaNada() throws Exception {
		PrincipalActivity principal = principal();
		ConsultasInternas bd = new ConsultasInternas(principal);
		// Storing version 3 with no data makes the local version equal the server's, which
		// sincronizaAlArrancar shows is 3.
		bd.actualizarBDInterna(new ArrayList<Zambomba>(), new ArrayList<Lugar>(), new ArrayList<Grupo>(),
				new ArrayList<Actuacion>(), 3);
		new HiloPreCarga(new ProgressDialog(principal), principal).comprobarVersiones();
		// Had comprobarVersiones downloaded anyway, today's list would no longer be empty.
		assertEquals(0, bd.getZambombas(true).size());
		assertEquals(3, bd.ultimaVersion());
	}

	@Test
	public void servidorInalcanzable() throws Exception {
		int puerto;
		// Binding port 0 borrows a free port and the try closes it, so nothing listens there when
		// the app connects.
		try (ServerSocket libre = new ServerSocket(0)) {
			puerto = libre.getLocalPort();
		}
		new ConexionBBDDServer("http://127.0.0.1:" + puerto + "/navidadenJerez/consultas/");
		ConsultasExternas externas = new ConsultasExternas();
		// A failed connection comes back as null, and the version then reads as 0.
		assertNull(externas.bd.conexionPhpExterno("version.php"));
		assertEquals(0, externas.getUltimaVersion());
	}

	@Test
	public void mapaSinGps() throws Exception {
		// Disabling the GPS provider before setup makes the map show a toast and centre on its
		// fixed default position.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		ActivityGoogle google = Robolectric.buildActivity(ActivityGoogle.class,
				new Intent().putExtra("opcion", 0)).setup().get();
		assertEquals("Para poder obtener su ubicación correctamente pruebe a conectar el GPS.", ShadowToast.getTextOfLatestToast());
		String[] mapa = TrabajosTest.mapa(google).split("\n");
		// The first line is the YO marker and the last is the camera, here at zoom 40.
		assertEquals("YO (36.6838416,-6.126192500000002) defaultMarker(0.0)", mapa[0]);
		assertEquals("Cámara: 36.6838416,-6.126192500000002 zoom 40.0", mapa[mapa.length - 1]);
	}
}
