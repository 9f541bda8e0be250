package Views;

import BelriNix.Actuacion;
import BelriNix.Zambomba;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import navidad.en.jerez.R;

/**
 * esta clase se encarga de mantener el diseño de cada objeto zambomba.
 *
 */
public class ZambombaView extends LinearLayout {

	//objetos
	
	/**
	 * objeto donde almacenaremos el texto del nombre de la 
	 * zambomba/local en la vista.
	 */
	private TextView nombre;
	/**
	 * objeto donde almacenaremos el texto de la hora de la 
	 * zambomba/local en la vista.
	 */
	private TextView hora;
	/**
	 * objeto donde almacenaremos el texto de la direccion de la 
	 * zambomba/local en la vista.
	 */
	private TextView direccion;
	/**
	 * objeto donde almacenaremos los grupos que participan en la 
	 * zambomba/local en la vista.
	 */
	private TextView actuaciones;
	/**
	 * objeto donde almacenaremos el precio de entrada de la 
	 * zambomba/local en la vista.
	 */
	private TextView entrada;
	
	/** 
	 * Constructor de clase
	 * @param contexto Contexto de la aplicación.
	 */
	public ZambombaView(Context contexto) {
		// The layout is inflated into this LinearLayout itself, so the findViewById lookups below
		// only find the text views after that inflate call has run.
		super(contexto);

		//inflamos el diseño en la vista
		inflate(contexto, R.layout.listazamb, this);
		
		//incializamos los objetos
		nombre = (TextView)findViewById(R.id.txt_nombreZambomba);
		hora = (TextView)findViewById(R.id.txt_hora);
		direccion = (TextView)findViewById(R.id.txt_direccion);
		actuaciones = (TextView)findViewById(R.id.txt_actuaciones);
		entrada = (TextView)findViewById(R.id.txt_entrada_zambomba);
	}
	
	/**
	 * Método que se encarga de obtener la información del objeto zambomba
	 * y mapearla al diseño de la vista.
	 * @param z Objeto zambomba con su información.
	 */
	public void setView(Zambomba z){
		
		// Stays empty when there are no performances, so the groups text is set to an empty string
		// rather than keeping a value from an earlier call.
		String grupos = "";
		
		//establecemos la fuente de letra para las vistas
		Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),"fonts/tempus.TTF");
		// The typeface is loaded from the assets again on every call and applied to all five text
		// views.
		nombre.setTypeface(font2);
		direccion.setTypeface(font2);
		hora.setTypeface(font2);
		actuaciones.setTypeface(font2);
		entrada.setTypeface(font2);
		
		//preguntamos si el evento es local o zambomba
		if(z.getTipo().equals("NEGOCIO")){
			//establecemos en nombre.En este caso el nombre de la zambomba sera 
			//nombre del local.
			nombre.setText(z.getLugar().getNombre().toUpperCase());
			nombre.setTextColor(Color.WHITE);
			nombre.setTextSize(18);
			direccion.setText(z.getLugar().getDireccion()+","+z.getLugar().getPoblacion());
		}
		else{
			//establecemos el nombre de la zambomba
			nombre.setText(z.getNombre().toUpperCase());
			nombre.setTextColor(Color.WHITE);
			direccion.setText(z.getLugar().getNombre().toUpperCase()+". "+z.getLugar().getDireccion()+","+z.getLugar().getPoblacion());
			nombre.setTextSize(18);
		}
		
		hora.setText(z.formatearHora(z.getHora()));
		hora.setTextColor(Color.WHITE);
		direccion.setTextColor(Color.WHITE);
		
		//obtemos los grupos participantes en cada zambomba.
		//preguntamos si existen actuaciones para esa zambomba
		if(z.getNumeroActuaciones()!=0){
			// Repeated names are skipped by searching the joined text for the whole name between
			// commas. Example: groups A, B, A give "A,B," and the trailing comma is then cut to "A,B".
			for(int i=0;i<z.getNumeroActuaciones();i++){
				//solo añadimos el grupo si no existe ya en el string grupos
				if(!(","+grupos).contains(","+z.getActuaciones().get(i).getGrupo().getNombre()+","))
					grupos+=z.getActuaciones().get(i).getGrupo().getNombre()+",";
			}
			
			//eliminamos el utltimo caracter que es ","
			grupos = grupos.substring(0, grupos.length() - 1);
		}
		
		// Price codes: "-1" means non-perishable food as the entry, "0" means free, null or an
		// empty string clears the text, and any other string is shown as is, so "5" becomes
		// "Entrada:5€.".
		entrada.setTextColor(Color.WHITE);
		//establecemos el precio de la entrada
		if("-1".equals(z.getPrecio())){ entrada.setText("Entrada:Alimentos no perecederos.");}
		else{
			if("0".equals(z.getPrecio())){ entrada.setText("Entrada gratuita"); }
			else{ if(z.getPrecio()!=null && !z.getPrecio().equals("")){ entrada.setText("Entrada:"+z.getPrecio()+"€."); }
				  else{entrada.setText("");}
			}
		}
		
		entrada.setTextColor(Color.WHITE); 
		actuaciones.setText(grupos);
		actuaciones.setTextColor(Color.WHITE);
	}
}
