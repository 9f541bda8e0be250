/*
 * Row view for one actuacion: the constructor inflates its layout into itself, then setView fills
 * in the group name, the start time run through the actuacion's own formatter, and an extra note,
 * all in a font loaded from the app's assets.
 */
package Views;

import BelriNix.Actuacion;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import navidad.en.jerez.R;

public class ActuacionesView extends LinearLayout {
    
    private TextView nombreGrupo;
    private TextView hora;
    private TextView extra;
     
    public ActuacionesView(Context context) {
        super(context);
 
        //Inflate aplica un xml a esta vista.
        inflate(context,R.layout.dialogo_actuaciones_list,this);
 
        // Looked up after inflate has attached the layout to this view, so setView only refills
        // text.
        nombreGrupo = (TextView) findViewById(R.id.txt_dactuacion_grupo);
        hora = (TextView) findViewById(R.id.txt_dactuacion_hora);
        extra = (TextView) findViewById(R.id.txt_explicacion_calendario);
    }
 
    public void setView(Actuacion actuacion){     
    	Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),
    			"fonts/tempus.TTF");
    	// Each of the three fields gets text in both branches below, so a second setView on this
    	// view leaves nothing from the first.
    	nombreGrupo.setTypeface(font2);
		hora.setTypeface(font2);
		extra.setTypeface(font2);
    	//Obtenemos la actuación y la rellenamos
		if(actuacion.getGrupo().getNombre() != ""){
			this.nombreGrupo.setText(actuacion.getGrupo().getNombre());
		}else{
			this.nombreGrupo.setText("");
		}
		if(actuacion.getHoraInicio() != ""){
			this.hora.setText(actuacion.formatearHora(actuacion.getHoraInicio()));
		}else{
			this.hora.setText("");
		}
		if(actuacion.getExtra() != ""){
			this.extra.setText(actuacion.getExtra());
		}else{
			this.extra.setText("");
		}
    }
}
