/*
 * Calendar list row for one zambomba: the constructor inflates the layout and caches its widgets,
 * then setView fills month and day from the event date, the time, name, place and address, a
 * marker image for whether it has actuaciones, the admission text and an extra note. Text is
 * white, with day and time in red, in a font loaded from the app's assets.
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

public class CalendarioView extends LinearLayout {
    
    private TextView mes;
    private TextView dia;
    private TextView hora;
    private TextView nombre;
    private TextView local;
    private TextView direccion;
    private TextView entrada;
    private TextView extra;
    private TextView actuaciones;
    private ImageView img;
     
    public CalendarioView(Context context) {
        super(context);
 
        //Inflate aplica un xml a esta vista.
        inflate(context,R.layout.lista_calendario,this);
 
        // The ids are resolved once, after inflate has added the layout to this view.
        mes = (TextView) findViewById(R.id.calendario_txt_mes);
        dia = (TextView) findViewById(R.id.calendario_txt_dia);
        hora = (TextView) findViewById(R.id.calendario_txt_hora);
        nombre = (TextView) findViewById(R.id.calendario_txt_nombre);
        local = (TextView) findViewById(R.id.calendario_txt_lugar);
        direccion = (TextView) findViewById(R.id.calendario_txt_direccion);
        entrada = (TextView) findViewById(R.id.calendario_txt_entrada);
        extra = (TextView) findViewById(R.id.calendar_txt_extra);
        img = (ImageView) findViewById(R.id.img_actuaciones);
    }
 
    public void setView(Zambomba zambomba){
    	Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),
    			"fonts/tempus.TTF");
    	mes.setTypeface(font2);
	    dia.setTypeface(font2);
		hora.setTypeface(font2);
		direccion.setTypeface(font2);
		entrada.setTypeface(font2);
		extra.setTypeface(font2);
		//Obtenemos la zambomba y la rellenamos
    	mes.setText(zambomba.getMesFecha(zambomba.getFecha()));
    	mes.setTextColor(Color.WHITE);
    	dia.setText(zambomba.getDiaFecha(zambomba.getFecha()));
    	dia.setTextColor(Color.RED);
    	dia.setTextSize(16);
    	hora.setText(zambomba.formatearHora(zambomba.getHora()));
    	hora.setTextColor(Color.RED);
    	// For a NEGOCIO the place's name is the title and its address goes in the local field,
    	// leaving direccion blank; otherwise the zambomba's own name is the title, the place name
    	// sits in local, and the address goes in direccion. The address is direccion and poblacion
    	// joined by a bare comma, e.g. "Calle A" and "Ciudad B" give "Calle A,Ciudad B".
    	if(zambomba.getTipo().equals("NEGOCIO")){
    		//Introducimos el nombre del local
    		nombre.setText(zambomba.getLugar().getNombre().toUpperCase());
    		nombre.setTypeface(font2);
    		nombre.setTextSize(18);
    		nombre.setTextColor(Color.WHITE);
    		//Dirección del local
    		local.setText(zambomba.getLugar().getDireccion()+","+
    		zambomba.getLugar().getPoblacion());
    		local.setTypeface(font2);
    		local.setTextColor(Color.WHITE);
    		direccion.setText("");
    	}else{
    		nombre.setText(zambomba.getNombre().toUpperCase());
    		nombre.setTextSize(18);
    		nombre.setTypeface(font2);
    		nombre.setTextColor(Color.WHITE);
    		local.setText(zambomba.getLugar().getNombre().toUpperCase());
    		local.setTypeface(font2);
    		local.setTextColor(Color.WHITE);
    		direccion.setText(zambomba.getLugar().getDireccion()+","+
    		zambomba.getLugar().getPoblacion());
    		direccion.setTextColor(Color.WHITE);
    	}
    	// One of two drawables is always set, so the marker matches this zambomba's count of
    	// actuaciones.
    	if(zambomba.getNumeroActuaciones() == 0){
    		img.setBackgroundResource(R.drawable.resett);
    	}else{
    		img.setBackgroundResource(R.drawable.puntos);
    	}
    	entrada.setTextColor(Color.WHITE);
    	// Price codes: "-1" is admission with non-perishable food, "0" is free, null or an empty
    	// string shows nothing, and any other value is an amount in euros.
    	if("-1".equals(zambomba.getPrecio())){
    		//Cambia el string por defecto de la Bases de Datos
    		entrada.setText("Entrada:Alimentos no perecederos.");
    	}else if("0".equals(zambomba.getPrecio())){
    		entrada.setText("Entrada gratuita.");
    	}else if(zambomba.getPrecio()!=null && !zambomba.getPrecio().equals("")){
    		// A price of "5" is shown as "Entrada:5€.".
    		entrada.setText("Entrada:"+zambomba.getPrecio()+
    		"\u20ac.");
    	}else{
    		entrada.setText("");
    	}
    	// Extra is set with no check, unlike the price.
    	extra.setText(zambomba.getExtra());
    	extra.setTextColor(Color.WHITE);	
    }
}
