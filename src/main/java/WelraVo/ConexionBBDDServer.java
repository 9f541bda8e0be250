/*
 * Sends an HTTP POST to a script on the configured server and turns the text response into a JSON
 * array. conexionPhpExterno builds the URL from the shared static server base and the script name,
 * and posts any arguments as form fields. It reads the body through inputStreamToString and parses
 * it with org.json. Every failure is printed and yields null rather than being thrown, so callers
 * must check for null.
 */
package WelraVo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;

public class ConexionBBDDServer {

	/**
	 * Static, so it is shared by every instance: constructing one object with a server argument
	 * changes the base URL for all later calls, including instances made with the default
	 * constructor.
	 */
	static String servidor = "http://servidor.example/navidadenJerez/consultas/";
	/**
	 * These fields are overwritten on each call to conexionPhpExterno, so one instance should not
	 * run two requests at the same time.
	 */
	HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;
	InputStream inputStream;
	StringBuilder stringBuilder; 
	
	/**
	 * Constructor por defecto. El valor del servidor se coge de la variable global
	 */
	public ConexionBBDDServer(){
		
	}
	
	public ConexionBBDDServer(String server){
		// Assigns the static field rather than a per-object copy, which redirects every existing
		// instance as well.
		ConexionBBDDServer.servidor = server;
	}
	
	/**
	 * Returns null when the request, a parameter cast or the JSON parse fails, and also when the
	 * body is empty, since an empty string is not a valid JSON array.
	 */
	public JSONArray conexionPhpExterno(String ficheroPHP, Object...parametros) {

        JSONArray	array_json = null;
        
        // Plain concatenation: the base must end with a slash, so servidor + "version.php" gives
        // the script path directly under it.
        String fichero = servidor+ficheroPHP;
        
        inputStream = null;
        stringBuilder = new StringBuilder();
     
        // http post
        try{
                httpClient = new DefaultHttpClient();
                httpPost = new HttpPost(fichero);
                int numParametros =parametros.length;      
                // With no arguments no entity is set, so the POST goes out with an empty body.
                if(numParametros!=0){
                	 List< NameValuePair > postValues = new ArrayList<NameValuePair>( parametros.length );
                     for(int i=0; i<parametros.length; i++){
                     	// Fields are named by position, so ("a","b") is sent as PARAM0=a&PARAM1=b
                     	// and the server script must read them by index.
                     	String param = "PARAM"+String.valueOf(i);
                     	// The cast requires String arguments; any other type throws
                     	// ClassCastException, which the outer catch turns into a null result.
                     	postValues.add(new BasicNameValuePair(param, (String)parametros[i]));
                     }
                     
                     // insertamos (añadimos) los valores del controlador a la informacion que se manda
         	        httpPost.setEntity(new UrlEncodedFormEntity(postValues));
                }        
                httpResponse = httpClient.execute(httpPost);
                
                
                //recogida de datos devueltos
               	
                try{
                	String jsonResultado = inputStreamToString(httpResponse.getEntity().getContent()).toString();
                	// toString on a StringBuilder never returns null, so this check always passes
                	// and bad or empty bodies reach the parser and its catch.
                	if(jsonResultado!=null)
                		array_json = new JSONArray(jsonResultado);
                }catch(JSONException jsonEx){
                	jsonEx.printStackTrace();
                }
             
        }catch(Exception e){
        	e.printStackTrace();
        }
    
    return array_json;    
        }
/**
 * Joins the stream's lines with no separator, because readLine strips the line breaks; JSON still
 * parses, but line breaks inside values are lost.
 */
public static StringBuilder inputStreamToString(InputStream is) { 
	String rLine = "";
	StringBuilder answer = new StringBuilder();
	
	BufferedReader rd = new BufferedReader(new InputStreamReader(is));

    try{
	    while ((rLine = rd.readLine()) != null) {
	       answer.append(rLine);
	    }
    }catch (IOException e) {
        // On a read error the text gathered so far is still returned, so the caller may try to
        // parse a truncated body.
        e.printStackTrace();
    	}
    return answer;
}	
}
