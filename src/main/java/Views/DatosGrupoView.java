/*
 * List row that shows one zambomba: the constructor inflates the row layout and keeps its widgets,
 * and setView fills the title, place, address, admission text, extra note, month, day and time,
 * plus a marker image when it has actuaciones. The font comes from the app's assets; text is
 * white, with day and time in red.
 */
package Views;

import BelriNix.Zambomba;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import navidad.en.jerez.R;

public class DatosGrupoView extends LinearLayout {
    
    private TextView nombre;
    private TextView local;
    private TextView direccion;
    private TextView entrada;
    private TextView mes;
    private TextView dia;
    private TextView hora;
    private ImageView puntos;
    private TextView extra;
    
     
    public DatosGrupoView(Context context) {
        super(context);
 
        //Inflate aplica un xml a esta vista.
        inflate(context,R.layout.lista_datos_grupo,this);
        // Widgets are found once, after inflate has put the layout inside this view.
        nombre = (TextView) findViewById(R.id.txt_list_grupos_nombreZambomba);
        local = (TextView) findViewById(R.id.txt_list_grupos_nombreLocal);
        direccion = (TextView) findViewById(R.id.txt_list_grupos_direccionLocal);
        entrada = (TextView) findViewById(R.id.txt_list_grupos_entrada);
        mes = (TextView) findViewById(R.id.txt_datos_grupos_explicacion);
        dia = (TextView) findViewById(R.id.txt_list_grupos_dia);
        hora = (TextView) findViewById(R.id.txt_list_grupos_hora);
        puntos = (ImageView) findViewById(R.id.img_lista_grupos);
        extra = (TextView) findViewById(R.id.txt_list_grupos_extras);
    }
 
    public void setView(Zambomba zambomba){
    	Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),
    			"fonts/tempus.TTF");
    	nombre.setTypeface(font2);
    	local.setTypeface(font2);
    	direccion.setTypeface(font2);
    	entrada.setTypeface(font2);
    	mes.setTypeface(font2);
    	dia.setTypeface(font2);
    	hora.setTypeface(font2);
    	extra.setTypeface(font2);
    	// A NEGOCIO uses the place's name as the title and its address in local, blanking
    	// direccion; any other type shows the zambomba name as the title, the place name in
    	// capitals in local, and the address in direccion. The title is not upper-cased in either
    	// branch here.
    	if(zambomba.getTipo().equals("NEGOCIO")){
    		nombre.setText(zambomba.getLugar().getNombre());
    		nombre.setTextColor(Color.WHITE);
    		nombre.setTextSize(18);
    		nombre.setTypeface(font2);
    		// The address is joined with a bare comma: "Calle A" and "Ciudad B" give "Calle
    		// A,Ciudad B".
    		local.setText(zambomba.getLugar().getDireccion()+","+
    		zambomba.getLugar().getPoblacion());
    		local.setTextColor(Color.WHITE);
        	direccion.setText("");
    	}else{
    		nombre.setText(zambomba.getNombre());
    		// The font for the title was already set above, so this branch does not set it again.
    		nombre.setTextSize(18);
    		nombre.setTextColor(Color.WHITE);
    		local.setText(zambomba.getLugar().getNombre().toUpperCase());
    		local.setTextColor(Color.WHITE);
    		direccion.setText(zambomba.getLugar().getDireccion()+","+
    		zambomba.getLugar().getPoblacion());
    		direccion.setTextColor(Color.WHITE);
    	}
    	// The marker is only set when there are actuaciones; with none, the image is cleared, so a
    	// reused row keeps no marker from an earlier zambomba.
    	if(zambomba.getNumeroActuaciones()!=0){
    		puntos.setBackgroundResource(R.drawable.puntos);
    	}else{
    		puntos.setBackgroundResource(0);
    	}
    	// Price codes: "-1" is admission with non-perishable food, "0" is free, null or an empty
    	// string shows nothing, and any other value is an amount in euros.
    	if("-1".equals(zambomba.getPrecio())){
    		entrada.setText("Entrada:Alimentos no perecederos.");
    	}else if("0".equals(zambomba.getPrecio())){
    		entrada.setText("Entrada gratuita.");
    	}else if(zambomba.getPrecio()!=null && !zambomba.getPrecio().equals("")){
    		// For example, a price of "3.5" becomes "Entrada:3.5€.".
    		entrada.setText("Entrada:"+zambomba.getPrecio()+
    		"\u20ac.");
    	}else{
    		entrada.setText("");
    	}
    	entrada.setTextColor(Color.WHITE);
    	extra.setText(zambomba.getExtra());
    	// Month and day are both read from the same date value, through the zambomba's own
    	// helpers.
    	mes.setText(zambomba.getMesFecha(zambomba.getFecha()));
    	dia.setText(zambomba.getDiaFecha(zambomba.getFecha()));
    	hora.setText(zambomba.formatearHora(zambomba.getHora()));
    	extra.setTextColor(Color.WHITE);
    	mes.setTextColor(Color.WHITE);
    	dia.setTextColor(Color.RED);
    	dia.setTextSize(16);
    	hora.setTextColor(Color.RED);
    }
}
