/*
 * Links one group to one zambomba through their codes, and also holds the group object, a start
 * time and free extra text as plain fields.
 */
package BelriNix;

import Abstractas.Libreria_2;

/**
 * Actuación de un grupo en una zambomba.
 */
public class Actuacion extends Libreria_2 {

	//CODIGO DE LA ZAMBOMBA
	private int zambomba;
	/**
	 * Kept apart from grupo: setGrupo does not change this code, so the caller keeps both in step.
	 */
	private int codigoGrupo;
	private Grupo grupo;
	private String horaInicio;
	private String extra;

	public int getZambomba() {
		return zambomba;
	}

	public void setZambomba(int zambomba) {
		this.zambomba = zambomba;
	}

	public int getCodigoGrupo() {
		return codigoGrupo;
	}

	public void setCodigoGrupo(int codigoGrupo) {
		this.codigoGrupo = codigoGrupo;
	}

	public Grupo getGrupo() {
		return grupo;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}

	public String getHoraInicio() {
		return horaInicio;
	}

	public void setHoraInicio(String horaInicio) {
		this.horaInicio = horaInicio;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
