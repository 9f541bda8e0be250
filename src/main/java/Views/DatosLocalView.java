package Views;

import BelriNix.Zambomba;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import navidad.en.jerez.R;

/**
 * One zambomba row in a venue's listing; it shows only the extra, date, time, admission and a
 * marker image.
 */
public class DatosLocalView extends LinearLayout {
    
    private TextView telefono;
    private TextView extra;
    private TextView mes;
    private TextView dia;
    private TextView hora;
    private ImageView puntos;
    private TextView entrada;
    
     
    public DatosLocalView(Context context) {
        super(context);
 
        //Inflate aplica un xml a esta vista.
        inflate(context,R.layout.lista_datos_local,this);
 
        extra = (TextView) findViewById(R.id.txt_extras_datos_lugar);
        mes = (TextView) findViewById(R.id.txt_datos_local_programacion_expli);
        dia = (TextView) findViewById(R.id.txt_datos_local_programacion_dias);
        hora = (TextView) findViewById(R.id.txt_datos_local_programacion_horas);
        puntos = (ImageView) findViewById(R.id.img_list_local);
        entrada = (TextView) findViewById(R.id.txt_datos_local_programacion_entrada);
    }
 
    public void setView(Zambomba zambomba){
    	Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),
    			"fonts/tempus.TTF");
    	extra.setTypeface(font2);
    	mes.setTypeface(font2);
    	dia.setTypeface(font2);
    	hora.setTypeface(font2);
    	entrada.setTypeface(font2);
    	extra.setText(zambomba.getExtra());
    	mes.setText(zambomba.getMesFecha(zambomba.getFecha()));
    	dia.setText(zambomba.getDiaFecha(zambomba.getFecha()));
    	hora.setText(zambomba.formatearHora(zambomba.getHora()));
    	extra.setTextColor(Color.WHITE);
    	entrada.setTextColor(Color.WHITE);
    	mes.setTextColor(Color.WHITE);
    	dia.setTextColor(Color.RED);
    	hora.setTextColor(Color.RED);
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
    		entrada.setText("Entrada:"+zambomba.getPrecio()+
    		"\u20ac.");
    	}else{
    		entrada.setText("");
    	}
    }
}
