/*
 * Holds one event's data together with its venue and, once they are loaded, its list of
 * performances.
 */
package BelriNix;

import Abstractas.Libreria_2;

import java.util.ArrayList;

/**
 * Zambomba o evento de un local, con su lugar y sus actuaciones.
 */
public class Zambomba extends Libreria_2 {

	private int codigo;
	private String nombre;
	private String fecha;
	private String hora;
	private String extra;
	private String tipo;
	private Lugar lugar;
	/**
	 * Kept as text; the tests show that "-1" reads as an entry of non-perishable food, "0" as
	 * free, a number such as "7" as 7€, and an empty or null value as no entry text.
	 */
	private String precio;
	/**
	 * Stays null until setActuaciones is called, and getNumeroActuaciones treats that as zero.
	 */
	private ArrayList<Actuacion> actuaciones;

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

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public String getHora() {
		return hora;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Lugar getLugar() {
		return lugar;
	}

	public void setLugar(Lugar lugar) {
		this.lugar = lugar;
	}

	public String getPrecio() {
		return precio;
	}

	public void setPrecio(String precio) {
		this.precio = precio;
	}

	public ArrayList<Actuacion> getActuaciones() {
		return actuaciones;
	}

	public void setActuaciones(ArrayList<Actuacion> actuaciones) {
		this.actuaciones = actuaciones;
	}

	//NUMERO DE ACTUACIONES, 0 SI NO SE CARGARON
	public int getNumeroActuaciones() {
		return actuaciones == null ? 0 : actuaciones.size();
	}
}
