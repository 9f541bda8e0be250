/*
 * Plain holder for a venue's data, including its coordinates as one text and a map of social links
 * filled key by key.
 */
package BelriNix;

import java.util.HashMap;

/**
 * Lugar donde se celebra una zambomba. Las redes sociales se guardan por clave:
 * TWITTER, FACEBOOK, WEB y EMAIL.
 */
public class Lugar {

	private int codigo;
	private String nombre;
	private String direccion;
	private String poblacion;
	/**
	 * Parsed elsewhere; the tests show that a space after the comma, as in "36.68, -6.13", still
	 * reads as 36.68 and -6.13.
	 */
	private String coordenadas;
	/**
	 * The tests show that NEGOCIO makes the main list and calendar rows show the venue's name
	 * instead of the zambomba's.
	 */
	private String tipoLocal;
	private String telefono;
	/**
	 * getRedesSociales returns this same map; a later put with the same key replaces the earlier
	 * value.
	 */
	private HashMap<String, String> redesSociales = new HashMap<String, String>();

	public int getCodigo() {
		return codigo;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getPoblacion() {
		return poblacion;
	}

	public void setPoblacion(String poblacion) {
		this.poblacion = poblacion;
	}

	//"LATITUD,LONGITUD"
	public String getCoordenadas() {
		return coordenadas;
	}

	public void setCoordenadas(String coordenadas) {
		this.coordenadas = coordenadas;
	}

	public String getTipoLocal() {
		return tipoLocal;
	}

	public void setTipoLocal(String tipoLocal) {
		this.tipoLocal = tipoLocal;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public void setRedSocial(String clave, String valor) {
		redesSociales.put(clave, valor);
	}

	public HashMap<String, String> getRedesSociales() {
		return redesSociales;
	}
}
