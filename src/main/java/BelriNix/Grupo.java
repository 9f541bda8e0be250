/*
 * Plain holder for a group's data, with a map of social links that the caller fills key by key.
 */
package BelriNix;

import java.util.HashMap;

/**
 * Grupo que actúa en las zambombas. Las redes sociales se guardan por clave:
 * TWITTER y FACEBOOK.
 */
public class Grupo {

	private int codigo;
	private String nombre;
	private String foto;
	private String localidad;
	private String telefono;
	/**
	 * getRedesSociales hands out this same map, so changes made through it alter the group;
	 * setRedSocial with an existing key replaces its value.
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

	public String getFoto() {
		return foto;
	}

	public void setFoto(String foto) {
		this.foto = foto;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setRedSocial(String clave, String valor) {
		redesSociales.put(clave, valor);
	}

	public HashMap<String, String> getRedesSociales() {
		return redesSociales;
	}
}
