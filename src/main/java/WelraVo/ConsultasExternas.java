/*
 * Loads festival data (zambombas, venues, groups, performances and the data version) from server
 * scripts and maps each JSON row onto a BelriNix model object. Every getDatos method calls the
 * shared ConexionBBDDServer with a fixed script name and walks the returned array. It copies named
 * fields into a new object per row and returns the filled list. A null response yields an empty
 * list. A JSONException stops the loop but keeps the rows already added. getUltimaVersion reads a
 * single number and falls back to 0.
 */
package WelraVo;

import BelriNix.Actuacion;
import BelriNix.Grupo;
import BelriNix.Lugar;
import BelriNix.Zambomba;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultasExternas {

	static String urlServidor = "http://servidor.example/navidadenJerez/consultas/";
	
	
    /**
     * Built with the default constructor, so its base URL is whatever the static servidor field in
     * ConexionBBDDServer holds when each request runs.
     */
    public ConexionBBDDServer bd = new ConexionBBDDServer();
    
    public ArrayList<Zambomba> getDatosZambombas(){
    	ArrayList<Zambomba> zambombas = new ArrayList<Zambomba>();
		JSONArray array_resultados=null;	
		try{
			// The connection already catches its own errors and returns null; this catch covers
			// only unchecked exceptions that escape it.
			array_resultados = bd.conexionPhpExterno("datos_zambombas.php");
		}catch(Exception e){}
		if(array_resultados!=null){
	        try {
	            // One try wraps the whole loop, so a missing key or wrong type in row 3 of 5
	            // returns rows 0 to 2 only.
	            for (int j = 0; j < array_resultados.length(); j++) {
	                JSONObject object_repertorio = array_resultados.getJSONObject(j);
	                Zambomba zam = new Zambomba();
	                zam.setCodigo(object_repertorio.getInt("CODIGO"));
	                zam.setNombre(object_repertorio.getString("NOMBRE"));
	                zam.setFecha(object_repertorio.getString("FECHA"));
	                zam.setHora(object_repertorio.getString("HORA"));
	                zam.setExtra(object_repertorio.getString("EXTRA"));
	                zam.setTipo(object_repertorio.getString("TIPO"));
	                // Only the venue code is filled in here; the other venue fields come from
	                // getDatosLugares and must be matched on this code.
	                Lugar lugar = new Lugar();
	                lugar.setCodigo(object_repertorio.getInt("LUGAR"));
	                zam.setLugar(lugar);
	                zam.setPrecio(object_repertorio.getString("PRECIO"));
	                zambombas.add(zam);
	                /*
	                 *Hay que meter las actuaciones a las zambombas
	                 *
	                */
	            }
	        }catch(JSONException e){Log.e("Error obtener datos zambombas",e.toString());}
		}
        
		return zambombas;
    }
    public ArrayList<Lugar> getDatosLugares(){
    	ArrayList<Lugar> lugares = new ArrayList<Lugar>();
		JSONArray array_resultados=null;	
		try{
			// Like the other loaders, this returns an empty list when the server yields nothing,
			// so an empty result cannot tell a failure apart from a server with no rows.
			array_resultados = bd.conexionPhpExterno("datos_lugar.php");
		}catch(Exception e){}
		if(array_resultados!=null){
	        try {
	            for (int j = 0; j < array_resultados.length(); j++) {
	                JSONObject object_repertorio = array_resultados.getJSONObject(j);
	                Lugar lugar = new Lugar();
	                lugar.setCodigo(object_repertorio.getInt("CODIGO"));
	                lugar.setNombre(object_repertorio.getString("NOMBRE"));
	                lugar.setDireccion(object_repertorio.getString("DIRECCION"));
	                lugar.setCoordenadas(object_repertorio.getString("COORDENADAS"));
	                // The server column TIPO_LUGAR is stored through setTipoLocal.
	                lugar.setTipoLocal(object_repertorio.getString("TIPO_LUGAR"));
	                // Only the TWITTER column is read for venues; groups also read FACEBOOK.
	                lugar.setRedSocial("TWITTER", object_repertorio.getString("TWITTER"));
	                lugar.setPoblacion(object_repertorio.getString("POBLACION"));
	                lugares.add(lugar);
	            }
	        }catch(JSONException e){Log.e("Error obtener datos Lugares",e.toString());}

		}
        
		return lugares;
    }
    
    
    public ArrayList<Grupo> getDatosGrupo(){
    	ArrayList<Grupo> grupos = new ArrayList<Grupo>();
		JSONArray array_resultados=null;	
		try{
			array_resultados = bd.conexionPhpExterno("datos_grupos.php");
		}catch(Exception e){}
		if(array_resultados!=null){
	        try {
	            for (int j = 0; j < array_resultados.length(); j++) {
	                JSONObject object_repertorio = array_resultados.getJSONObject(j);
	                Grupo grupo = new Grupo();
	                grupo.setCodigo(object_repertorio.getInt("CODIGO"));
	                grupo.setNombre(object_repertorio.getString("NOMBRE"));
	                // Social networks are stored under fixed keys, so readers must use the same
	                // "TWITTER" and "FACEBOOK" strings.
	                grupo.setRedSocial("TWITTER", object_repertorio.getString("TWITTER"));
	                grupo.setRedSocial("FACEBOOK", object_repertorio.getString("FACEBOOK"));
	                grupo.setFoto( object_repertorio.getString("FOTO") );
	                grupo.setLocalidad(object_repertorio.getString("LOCALIDAD"));
	                grupos.add(grupo);
	            }
	        }catch(JSONException e){Log.e("Error datos grupos",e.toString());}
		}
		return grupos;
    }
    
    public ArrayList<Actuacion> getDatosActuaciones(){
    	ArrayList<Actuacion> actuaciones = new ArrayList<Actuacion>();
		JSONArray array_resultados=null;	
		array_resultados = bd.conexionPhpExterno("datos_actuacion.php");
		try{
			array_resultados = bd.conexionPhpExterno("datos_actuacion.php");
		}catch(Exception e){}
		if(array_resultados!=null){
	        try {
	            for (int j = 0; j < array_resultados.length(); j++) {
	                JSONObject object_repertorio = array_resultados.getJSONObject(j);
	                Actuacion actuacion = new Actuacion();
	                // Performances hold only the zambomba and group codes; linking them to the
	                // loaded objects is done elsewhere.
	                actuacion.setZambomba(object_repertorio.getInt("ZAMBOMBA"));
	                actuacion.setCodigoGrupo(object_repertorio.getInt("GRUPO"));
	                actuacion.setHoraInicio(object_repertorio.getString("HORA_INICIO"));
	                actuacion.setExtra(object_repertorio.getString("EXTRA"));
	                actuaciones.add(actuacion);
	            }
	        }catch(JSONException e){Log.e("Error datos actuacion",e.toString());}
		}
		return actuaciones;
    }
    
    /**
     * @return El numero entero de la ultima versión del fichero de la base de datos
     */
    public int getUltimaVersion(){
        // Starts at 0 so that a failed request, an empty array or a row without VERSION all report
        // version 0.
        int iVersion = 0;
    	// Unlike the getDatos methods, this call is not wrapped in a try, so an unchecked
    	// exception from the connection reaches the caller.
    	JSONArray array = bd.conexionPhpExterno("version.php");
    	if(array==null)
    		return iVersion;
    	
        try {
			// Only the first element is read; an empty array throws JSONException here and the
			// method returns 0.
			iVersion = array.getJSONObject(0).getInt("VERSION");
		} catch (JSONException e) {
			Log.e("Error al parsear JSON", "");
		}
    	return iVersion;
    }

}
