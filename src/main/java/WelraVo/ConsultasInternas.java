/*
 * Keeps a local SQLite copy of events (ZAMBOMBAS), places, groups, performances and a sync
 * version, and reads carol titles and paths from a second database. actualizarBDInterna empties
 * the event tables and refills them from lists, while the read methods open a fresh connection per
 * call and turn rows into domain objects. Reads are nested: getZambombas calls getDatosLugar and
 * getActuaciones for each row, and getActuaciones calls getGrupo for each performance, each
 * opening and closing its own connection. Which helper field is set depends on the constructor
 * call, so callers must construct with no extra arguments for actualizarBDInterna and with at
 * least one for the carol methods.
 */
package WelraVo;

import BelriNix.Actuacion;
import BelriNix.Grupo;
import BelriNix.Lugar;
import BelriNix.Zambomba;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class ConsultasInternas {
	public int numeroBD;
        
	/**
	 * Raised by Commit and lowered by Finish around actualizarBDInterna, so other code can poll
	 * whether a rewrite is in progress; it does not touch the database itself.
	 */
	public Boolean procesando = false;

	/**
	 * Only one of these two helpers is non-null, chosen by the constructor; the zambomba read
	 * methods ignore this field and build their own BDZambombas from act.
	 */
	BDZambombas oDBZambombas = null;
	BDVillancicos oDBVillancicos = null;
        Context act;
	/**
	 * Only the count of extra arguments matters, never their values: new ConsultasInternas(ctx)
	 * builds the zambomba helper, while new ConsultasInternas(ctx, 1) builds only the carol
	 * helper.
	 */
	public ConsultasInternas(Context cont, int...args) {

		act = cont;
		if(args.length==0)
		oDBZambombas = new BDZambombas(act);
		else
		oDBVillancicos = new BDVillancicos(act);
	}
	public void Commit() {
		procesando = true;
	}

	public void Finish() {
		procesando = false;

	}

	/**
	 * Rewrites the event data and appends the given version. The VERSION table is never truncated,
	 * so each successful call adds one more row that ultimaVersion later reads. A true result
	 * means no SQLException reached this method; Android's insert reports a rejected row by
	 * returning -1 rather than throwing.
	 */
	public boolean actualizarBDInterna(ArrayList<Zambomba> zambombas,
			ArrayList<Lugar> lugares, ArrayList<Grupo> grupos,
			ArrayList<Actuacion> actuaciones, int version) {
		Commit();
		SQLiteDatabase db = oDBZambombas.getWritableDatabase();

		// The four tables are emptied first, so the inserts below start from empty tables and
		// codes from an earlier sync cannot collide with the new rows.
		this.truncarBaseDatos(db);
		// One ContentValues is reused for every row; clearing it after each insert stops a column
		// from one row or table leaking into the next, since the tables have different columns.
		ContentValues registros = new ContentValues();
		try {

			for (int i = 0; i < zambombas.size(); i++) {
				registros.put("CODIGO", zambombas.get(i).getCodigo());
				registros.put("NOMBRE", zambombas.get(i).getNombre());
				registros.put("FECHA", zambombas.get(i).getFecha());
				registros.put("HORA", zambombas.get(i).getHora());

				registros.put("EXTRA", zambombas.get(i).getExtra());
				registros.put("TIPO", zambombas.get(i).getTipo());
				// Only the place code is stored as the link; reads rebuild the full Lugar through
				// getDatosLugar.
				registros.put("LUGAR", zambombas.get(i).getLugar().getCodigo());
				registros.put("PRECIO", zambombas.get(i).getPrecio());

				db.insert("ZAMBOMBAS", null, registros);
				registros.clear();
			}
			for (int i = 0; i < lugares.size(); i++) {
				registros.put("CODIGO", lugares.get(i).getCodigo());
				registros.put("NOMBRE", lugares.get(i).getNombre());
				registros.put("DIRECCION", lugares.get(i).getDireccion());
				registros.put("POBLACION", lugares.get(i).getPoblacion());
				registros.put("COORDENADAS", lugares.get(i).getCoordenadas());
				registros.put("TIPO_LUGAR", lugares.get(i).getTipoLocal());
				// Social links are looked up by the key strings TWITTER, FACEBOOK, WEB and EMAIL;
				// a null value is stored as SQL NULL.
				registros.put("TWITTER", lugares.get(i).getRedesSociales()
						.get("TWITTER"));
				registros.put("FACEBOOK", lugares.get(i).getRedesSociales()
						.get("FACEBOOK"));
				registros.put("WEB", lugares.get(i).getRedesSociales()
						.get("WEB"));
				registros.put("EMAIL", lugares.get(i).getRedesSociales()
						.get("EMAIL"));
				registros.put("TELEFONO", lugares.get(i).getTelefono());

				db.insert("LUGARES", null, registros);
				registros.clear();

			}
			for (int i = 0; i < grupos.size(); i++) {
				registros.put("CODIGO", grupos.get(i).getCodigo());
				registros.put("NOMBRE", grupos.get(i).getNombre());
				registros.put("TWITTER", grupos.get(i).getRedesSociales()
						.get("TWITTER"));
				registros.put("FACEBOOK", grupos.get(i).getRedesSociales()
						.get("FACEBOOK"));
				registros.put("FOTO", grupos.get(i).getFoto());
				registros.put("TELEFONO", grupos.get(i).getTelefono());
				db.insert("GRUPO", null, registros);
				registros.clear();
			}
			for (int i = 0; i < actuaciones.size(); i++) {
				// Each performance row links a zambomba code to a group code; getActuaciones and
				// getZambombasGrupo join on these columns.
				registros.put("ZAMBOMBA", actuaciones.get(i).getZambomba());
				registros.put("GRUPO", actuaciones.get(i).getCodigoGrupo());
				registros.put("HORA", actuaciones.get(i).getHoraInicio());
				registros.put("EXTRA", actuaciones.get(i).getExtra());
				db.insert("ACTUACION", null, registros);
				registros.clear();
			}
			// By this point registros was cleared by the last loop (or never filled if every list
			// was empty), so the VERSION row holds only CODIGO.
			registros.put("CODIGO", version);
			db.insert("VERSION", null, registros);
			return true;
		} catch (SQLException e) {
			Finish();
			return false;
		} finally {
			// Runs on both the success and the SQLException path, so the writable connection is
			// closed and the flag lowered either way.
			db.close();
			Finish();
		}
	}

	/**
	 * Null where-clauses delete every row; VERSION is left alone so the version history survives a
	 * rewrite.
	 */
	public void truncarBaseDatos(SQLiteDatabase db) {
		db.delete("ZAMBOMBAS", null, null);
		db.delete("LUGARES", null, null);
		db.delete("GRUPO", null, null);
		db.delete("ACTUACION", null, null);
	}

	/**
	 * With hoy true, only rows whose FECHA equals date('NOW') are returned; with false, only rows
	 * strictly later, so today's events are excluded. date('NOW') yields a UTC YYYY-MM-DD string
	 * and the comparison is textual, so FECHA must be stored in that same form.
	 */
	public ArrayList<Zambomba> getZambombas(boolean hoy) {

		ArrayList<Zambomba> zambombas = new ArrayList<Zambomba>();
                BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();
                 
		Cursor cursor;
		if (hoy) {
			cursor = oReaderDB
					.rawQuery(
							"Select CODIGO,NOMBRE,FECHA,HORA,EXTRA,TIPO,LUGAR,PRECIO FROM ZAMBOMBAS WHERE ZAMBOMBAS.FECHA=date('NOW') ORDER BY FECHA,HORA",
							null);

		} else {
			cursor = oReaderDB
					.rawQuery(
							"Select CODIGO,NOMBRE,FECHA,HORA,EXTRA,TIPO,LUGAR,PRECIO FROM ZAMBOMBAS WHERE ZAMBOMBAS.FECHA>date('NOW') ORDER BY FECHA,HORA ",
							null);
		}
		// Each row triggers one place lookup plus one performance lookup, and each performance
		// adds a group lookup, so N events with M performances in total cost 1 + 2N + M queries.
		if (cursor.moveToFirst()) {
			int i = 0;

			do {
				Zambomba zam = new Zambomba();

				zam.setCodigo(cursor.getInt(0));
				zam.setNombre(cursor.getString(1));
				zam.setFecha(cursor.getString(2));
				zam.setHora(cursor.getString(3));
				zam.setExtra(cursor.getString(4));
				zam.setTipo(cursor.getString(5));
				// Column 6 is the LUGAR code; getDatosLugar returns null when no place has that
				// code, leaving the event without a place.
				zam.setLugar(getDatosLugar(cursor.getInt(6)));
				zam.setActuaciones(getActuaciones(zam.getCodigo()));
				zam.setPrecio(cursor.getString(7));

				zambombas.add(zam);
                             
				i++;
			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();

		return zambombas;

	}

	/**
	 * Returns null when no row matches; if several rows share the code, each pass replaces lugar,
	 * so the last one wins. TELEFONO is not read here.
	 */
	public Lugar getDatosLugar(int codigoLugar) {

		Lugar lugar = null;
                 
		BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		// The code is concatenated as an int, so the SQL text gets only digits and an optional
		// minus sign.
		Cursor cursor = oReaderDB
				.rawQuery(
						"Select CODIGO,NOMBRE,COORDENADAS,DIRECCION,POBLACION,TWITTER,FACEBOOK,EMAIL,WEB,TIPO_LUGAR FROM LUGARES WHERE CODIGO= "
								+ codigoLugar + ";",
						null);

		if (cursor.moveToFirst()) {

			do {
				lugar = new Lugar();
				lugar.setCodigo(cursor.getInt(0));
				lugar.setNombre(cursor.getString(1));
				lugar.setCoordenadas(cursor.getString(2));
				lugar.setDireccion(cursor.getString(3));
				lugar.setPoblacion(cursor.getString(4));
				lugar.setRedSocial("TWITTER", cursor.getString(5));
				lugar.setRedSocial("FACEBOOK", cursor.getString(6));
				lugar.setRedSocial("EMAIL", cursor.getString(7));
				lugar.setRedSocial("WEB", cursor.getString(8));
				lugar.setTipoLocal(cursor.getString(9));

			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();
		return lugar;
	}

	/**
	 * Returns an empty list when the event has no performances; order is by the HORA text, so
	 * times must share one zero-padded format to sort correctly.
	 */
	public ArrayList<Actuacion> getActuaciones(int codigoZambomba) {

		ArrayList<Actuacion> actuaciones = new ArrayList<Actuacion>();
                BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();
		Cursor cursor = oReaderDB
				.rawQuery(
						"Select ZAMBOMBA,EXTRA,HORA,GRUPO FROM ACTUACION WHERE ZAMBOMBA= "
								+ codigoZambomba + " ORDER BY HORA;", null);

		if (cursor.moveToFirst()) {
			int i = 0;

			do {
				Actuacion actuacion = new Actuacion();
				actuacion.setZambomba(cursor.getInt(0));
				actuacion.setExtra(cursor.getString(1));
				actuacion.setHoraInicio(cursor.getString(2));
				// getGrupo returns null when the group code has no GRUPO row, so a performance can
				// carry a null group.
				actuacion.setGrupo(getGrupo(cursor.getInt(3)));
				actuaciones.add(actuacion);
				i++;
			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();

		return actuaciones;
	}

	/**
	 * Same null-on-miss and last-row-wins rules as getDatosLugar; TELEFONO is not read.
	 */
	public Grupo getGrupo(int codigoGrupo) {

		Grupo grupo = null;
                 BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();
		Cursor cursor = oReaderDB
				.rawQuery(
						"Select CODIGO,NOMBRE,TWITTER,FACEBOOK,FOTO FROM GRUPO WHERE CODIGO= "
								+ codigoGrupo + ";", null);

		if (cursor.moveToFirst()) {

			do{
				grupo = new Grupo();
				grupo.setCodigo(cursor.getInt(0));

				grupo.setNombre(cursor.getString(1));
				grupo.setRedSocial("TWITTER", cursor.getString(2));
				grupo.setRedSocial("FACEBOOK", cursor.getString(3));
				grupo.setFoto(cursor.getString(4));
			}while (cursor.moveToNext());

		}
		oReaderDB.close();
		cursor.close();

		return grupo;
	}

	/**
	 * Walks every VERSION row and keeps the value of whichever row the cursor yields last; with
	 * rows 3 and 5 returned in that order the result is 5, and an empty table gives 0. The query
	 * has no ORDER BY, so the row order is SQLite's choice.
	 */
	public int ultimaVersion() {
		int ultimaVersion = 0;
                  
		BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor c = oReaderDB.rawQuery("Select CODIGO from VERSION ", null);
		oReaderDB.rawQuery(
				"SELECT COUNT(CODIGO) FROM VERSION", null).close();

		if (c.moveToFirst()) {

			do {
				ultimaVersion = c.getInt(0);

			} while (c.moveToNext());

		}
		oReaderDB.close();
		c.close();

		return ultimaVersion;
	}

	/**
	 * Returns the first column of the last row, which for a single-row COUNT cursor is the count,
	 * or 0 for an empty cursor. It does not close the cursor; the caller keeps ownership.
	 */
	public int numeroRegistros(Cursor c) {
		int dato = 0;
		if (c.moveToFirst()) {

			do {
				dato = c.getInt(0);
			} while (c.moveToNext());
		}
		return dato;
	}

	/**
	 * In SQLite, LIKE without wildcards matches 'NEGOCIO' exactly, ignoring ASCII case, so
	 * 'negocio' also qualifies. DISTINCT applies to the whole selected row.
	 */
	public ArrayList<Lugar> getLocales() {

		ArrayList<Lugar> lugares = new ArrayList<Lugar>();
                 
		BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor cursor = oReaderDB
				.rawQuery(
						"Select DISTINCT CODIGO,NOMBRE,COORDENADAS,DIRECCION,POBLACION,TWITTER,FACEBOOK,EMAIL,WEB,TIPO_LUGAR FROM LUGARES WHERE TIPO_LUGAR LIKE 'NEGOCIO' ORDER BY NOMBRE ",
						null);

		if (cursor.moveToFirst()) {

			do {
				Lugar lugar = new Lugar();
				lugar.setCodigo(cursor.getInt(0));
				lugar.setNombre(cursor.getString(1));
				lugar.setCoordenadas(cursor.getString(2));
				lugar.setDireccion(cursor.getString(3));
				lugar.setPoblacion(cursor.getString(4));
				lugar.setRedSocial("TWITTER", cursor.getString(5));
				lugar.setRedSocial("FACEBOOK", cursor.getString(6));
				lugar.setRedSocial("EMAIL", cursor.getString(7));
				lugar.setRedSocial("WEB", cursor.getString(8));
				lugar.setTipoLocal(cursor.getString(9));
				lugares.add(lugar);

			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();
		return lugares;
	}

	/**
	 * Returns every group sorted by name, or an empty list if the table is empty.
	 */
	public ArrayList<Grupo> getGrupos() {

		ArrayList<Grupo> grupos = new ArrayList<Grupo>();
                  BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor cursor = oReaderDB
				.rawQuery(
						"Select CODIGO,NOMBRE,TWITTER,FACEBOOK,FOTO FROM GRUPO ORDER BY NOMBRE ;",
						null);

		if (cursor.moveToFirst()) {

			do {
				Grupo grupo = new Grupo();

				grupo.setCodigo(cursor.getInt(0));
				grupo.setNombre(cursor.getString(1));
				grupo.setRedSocial("TWITTER", cursor.getString(2));
				grupo.setRedSocial("FACEBOOK", cursor.getString(3));
				grupo.setFoto(cursor.getString(4));

				grupos.add(grupo);

			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();
		return grupos;

	}

	/**
	 * Unlike getDatosLugar this reads WEB, TELEFONO and COORDENADAS in a different column order
	 * and skips EMAIL and TIPO_LUGAR, so the cursor indexes differ between the two methods.
	 */
	public Lugar getLugarBuscado(int codigoLugar) {
		Lugar lugar = null;
                  BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor cursor = oReaderDB
				.rawQuery(
						"Select CODIGO,NOMBRE,DIRECCION,POBLACION,WEB,TWITTER,FACEBOOK,TELEFONO,COORDENADAS FROM LUGARES WHERE CODIGO="
								+ codigoLugar + " ;", null);
		if (cursor.moveToFirst()) {

			do {
				lugar = new Lugar();
				lugar.setCodigo(cursor.getInt(0));
				lugar.setNombre(cursor.getString(1));
				lugar.setDireccion(cursor.getString(2));
				lugar.setPoblacion(cursor.getString(3));
				lugar.setRedSocial("WEB", cursor.getString(4));
				lugar.setRedSocial("TWITTER", cursor.getString(5));
				lugar.setRedSocial("FACEBOOK", cursor.getString(6));
				lugar.setTelefono(cursor.getString(7));
				lugar.setCoordenadas(cursor.getString(8));

			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();

		return lugar;
	}

	/**
	 * Same query and mapping as getGrupo: null when nothing matches, last row wins otherwise.
	 */
	public Grupo getGrupoBuscado(int iCodigoGrupoBuscado) {

		Grupo grupo = null;
                 BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor cursor = oReaderDB
				.rawQuery(
						"Select CODIGO,NOMBRE,TWITTER,FACEBOOK,FOTO FROM GRUPO WHERE CODIGO="
								+ iCodigoGrupoBuscado + " ;", null);
		if (cursor.moveToFirst()) {

			do {
				grupo = new Grupo();
				grupo.setCodigo(cursor.getInt(0));

				grupo.setNombre(cursor.getString(1));
				grupo.setRedSocial("TWITTER", cursor.getString(2));
				grupo.setRedSocial("FACEBOOK", cursor.getString(3));
				grupo.setFoto(cursor.getString(4));

			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();
		return grupo;

	}

	/**
	 * Uses >= so today's events are included, unlike getZambombas(false). The Lugar field is left
	 * unset, and each event still costs a performance lookup.
	 */
	public ArrayList<Zambomba> getZambombasLocal(int iCodigoLocal) {

		ArrayList<Zambomba> zambombas = new ArrayList<Zambomba>();
                  BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor cursor = oReaderDB
				.rawQuery(
						"Select CODIGO,NOMBRE,FECHA,HORA,EXTRA,TIPO,PRECIO FROM ZAMBOMBAS WHERE ZAMBOMBAS.FECHA>=date('NOW') AND LUGAR="
								+ iCodigoLocal + " ORDER BY FECHA,HORA ", null);

		if (cursor.moveToFirst()) {
			int i = 0;

			do {
				Zambomba zam = new Zambomba();

				zam.setCodigo(cursor.getInt(0));
				zam.setNombre(cursor.getString(1));
				zam.setFecha(cursor.getString(2));
				zam.setHora(cursor.getString(3));
				zam.setExtra(cursor.getString(4));
				zam.setTipo(cursor.getString(5));
				zam.setActuaciones(getActuaciones(zam.getCodigo()));
				zam.setPrecio(cursor.getString(6));

				zambombas.add(zam);
				i++;
			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();

		return zambombas;
	}

	/**
	 * Joins events, performances and places, giving one row per performance of the group; an event
	 * where the group plays twice appears twice. HORA and EXTRA come from ACTUACION, not the
	 * event, while sorting still uses the event's own HORA. The Lugar built per row has only name,
	 * address and town, with no code. The tab characters in the SQL are only whitespace.
	 */
	public ArrayList<Zambomba> getZambombasGrupo(int iCodigoGrupo) {

		ArrayList<Zambomba> zambombas = new ArrayList<Zambomba>();
                  BDZambombas oDBZambomba=new BDZambombas(act);
		SQLiteDatabase oReaderDB = oDBZambomba.getReadableDatabase();

		Cursor cursor = oReaderDB
				.rawQuery(
						"SELECT ZAMBOMBAS.CODIGO,ZAMBOMBAS.NOMBRE,ZAMBOMBAS.FECHA,ACTUACION.HORA,ACTUACION.EXTRA,ZAMBOMBAS.TIPO,LUGARES.NOMBRE,LUGARES.DIRECCION,LUGARES.POBLACION,ZAMBOMBAS.PRECIO"
								+ "\t\t\t\t\tFROM ZAMBOMBAS,ACTUACION,LUGARES "
								+ "\t\t\t\t\tWHERE ZAMBOMBAS.LUGAR=LUGARES.CODIGO AND ZAMBOMBAS.CODIGO=ACTUACION.ZAMBOMBA AND ZAMBOMBAS.FECHA>=date('NOW') AND ACTUACION.GRUPO="
								+ iCodigoGrupo
								+ " ORDER BY ZAMBOMBAS.FECHA,ZAMBOMBAS.HORA",
						null);

		if (cursor.moveToFirst()) {
			int i = 0;

			do {
				Zambomba zam = new Zambomba();

				zam.setCodigo(cursor.getInt(0));
				zam.setNombre(cursor.getString(1));
				zam.setFecha(cursor.getString(2));
				zam.setHora(cursor.getString(3));
				zam.setExtra(cursor.getString(4));
				zam.setTipo(cursor.getString(5));
				Lugar lug = new Lugar();
				lug.setNombre(cursor.getString(6));
				lug.setDireccion(cursor.getString(7));
				lug.setPoblacion(cursor.getString(8));
				zam.setLugar(lug);
				zam.setPrecio(cursor.getString(9));

				zambombas.add(zam);
				i++;
			} while (cursor.moveToNext());
		}
		oReaderDB.close();
		cursor.close();

		return zambombas;

	}
        /**
         * Works only on an instance built with at least one extra constructor argument, since it
         * uses the carol helper. Titles are sorted and the list is empty when the table has no
         * rows.
         */
        public ArrayList<String> getTitulosVillancicos(){
            
            ArrayList<String> titulos=new ArrayList<String>();
            SQLiteDatabase db=oDBVillancicos.getReadableDatabase();
            Cursor c= db.rawQuery("Select TITULO from VILLANCICO order by titulo;", null);
            
            if(c.moveToFirst()){
                  do{
				titulos.add(c.getString(0));
                  }while(c.moveToNext());
                  db.close();
            }
            c.close();
            return titulos;
        }
        
        /**
         * Returns the path of the first row whose titulo matches, or the empty string when none
         * matches or the lookup throws. The title is bound as a parameter rather than
         * concatenated.
         */
        public String getRutaVillancico(String titulo){
            SQLiteDatabase db=oDBVillancicos.getReadableDatabase();
            String ruta="";
            // String.valueOf keeps a null title as the text "null" instead of failing the bind
            Cursor c= db.rawQuery("Select ruta from VILLANCICO where titulo=?", new String[]{String.valueOf(titulo)});
            
            try{
                if(c.moveToFirst()){
				ruta=c.getString(0);
                  db.close();
            }
            } catch (Exception e){
                
                // The exception is logged and dropped, so the caller sees only the empty default
                // path.
                Log.e("Error", "Error conexion");
            } finally {
                c.close();
            }
            
            return ruta;
        }

}
