/*
 * Stand-in for the app's PHP back end (navidadenJerez/consultas/), which cannot be had here.
 * A JDK HTTP server on 127.0.0.1 answers version.php, datos_zambombas.php, datos_lugar.php,
 * datos_grupos.php and datos_actuacion.php with a JSON array of the rows of one table of an
 * in-memory H2 database: it makes the tables, and a seed SQL file fills them.
 *
 * Alone: java servidor.ServidorConsultas <puerto> <semilla.sql>
 */
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.h2.tools.RunScript;

public class ServidorConsultas {

	public static final String RUTA = "/navidadenJerez/consultas/";

	//FICHERO PHP -> TABLA QUE DEVUELVE
	private static final Map<String, String> TABLAS = Map.of(
			"version.php", "VERSION",
			"datos_zambombas.php", "ZAMBOMBAS",
			"datos_lugar.php", "LUGARES",
			"datos_grupos.php", "GRUPO",
			"datos_actuacion.php", "ACTUACION");

	//TABLAS QUE LEEN LOS PHP; LAS FECHAS EN UTC, COMO EL date('NOW') DE LA APP
	private static final String ESQUEMA = "SET TIME ZONE 'UTC';"
			+ "CREATE TABLE VERSION (VERSION INT);"
			+ "CREATE TABLE LUGARES (CODIGO INT, NOMBRE VARCHAR, DIRECCION VARCHAR, COORDENADAS VARCHAR,"
			+ " TIPO_LUGAR VARCHAR, TWITTER VARCHAR, POBLACION VARCHAR);"
			+ "CREATE TABLE GRUPO (CODIGO INT, NOMBRE VARCHAR, TWITTER VARCHAR, FACEBOOK VARCHAR, FOTO VARCHAR,"
			+ " LOCALIDAD VARCHAR);"
			+ "CREATE TABLE ZAMBOMBAS (CODIGO INT, NOMBRE VARCHAR, FECHA DATE, HORA TIME, EXTRA VARCHAR,"
			+ " TIPO VARCHAR, LUGAR INT, PRECIO VARCHAR);"
			+ "CREATE TABLE ACTUACION (ZAMBOMBA INT, GRUPO INT, HORA_INICIO TIME, EXTRA VARCHAR);";

	private final Connection conexion;
	private final HttpServer servidor;

	/**
	 * @param puerto puerto en 127.0.0.1, 0 para uno libre cualquiera
	 * @param semilla fichero SQL que rellena las tablas
	 */
	public ServidorConsultas(int puerto, String semilla) throws IOException, SQLException {
		conexion = DriverManager.getConnection("jdbc:h2:mem:");
		RunScript.execute(conexion, new StringReader(ESQUEMA));
		try (Reader lector = new FileReader(semilla, StandardCharsets.UTF_8)) {
			RunScript.execute(conexion, lector);
		}
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
		servidor.createContext(RUTA, this::responder);
		servidor.start();
	}

	public int getPuerto() {
		return servidor.getAddress().getPort();
	}

	public void parar() throws SQLException {
		servidor.stop(0);
		conexion.close();
	}

	private void responder(HttpExchange peticion) throws IOException {
		String tabla = TABLAS.get(peticion.getRequestURI().getPath().substring(RUTA.length()));
		int codigo = 200;
		String cuerpo;
		if (tabla == null) {
			codigo = 404;
			cuerpo = "[]";
		} else {
			try {
				cuerpo = filas(tabla);
			} catch (SQLException e) {
				codigo = 500;
				cuerpo = "[]";
			}
		}
		byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
		peticion.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		peticion.sendResponseHeaders(codigo, bytes.length);
		try (OutputStream salida = peticion.getResponseBody()) {
			salida.write(bytes);
		}
	}

	//UN OBJETO JSON POR FILA, CON LOS NOMBRES DE LAS COLUMNAS COMO CLAVES
	private String filas(String tabla) throws SQLException {
		StringBuilder json = new StringBuilder("[");
		try (Statement consulta = conexion.createStatement();
				ResultSet filas = consulta.executeQuery("SELECT * FROM " + tabla)) {
			ResultSetMetaData columnas = filas.getMetaData();
			while (filas.next()) {
				json.append(json.length() > 1 ? ",{" : "{");
				for (int i = 1; i <= columnas.getColumnCount(); i++) {
					Object valor = filas.getObject(i);
					json.append(i > 1 ? "," : "").append(texto(columnas.getColumnLabel(i))).append(':');
					json.append(valor == null || valor instanceof Number ? String.valueOf(valor) : texto(filas.getString(i)));
				}
				json.append('}');
			}
		}
		return json.append(']').toString();
	}

	private static String texto(String valor) {
		StringBuilder json = new StringBuilder("\"");
		for (char c : valor.toCharArray()) {
			if (c == '"' || c == '\\')
				json.append('\\').append(c);
			else if (c < ' ')
				json.append(String.format("\\u%04x", (int) c));
			else
				json.append(c);
		}
		return json.append('"').toString();
	}

	public static void main(String[] args) throws Exception {
		ServidorConsultas servidor = new ServidorConsultas(Integer.parseInt(args[0]), args[1]);
		System.out.println("http://127.0.0.1:" + servidor.getPuerto() + RUTA);
	}
}
