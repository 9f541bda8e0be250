/*
 * Row view for one actuacion in a programme list: the constructor inflates its layout, and setView
 * shows the group name, the formatted start time and an extra note in a font from the app's
 * assets.
 */
package Views;

import BelriNix.Actuacion;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import navidad.en.jerez.R;

public class ProgramacionActuacionesView extends LinearLayout {
    
    private TextView nombreGrupo;
    private TextView hora;
    private TextView extra;
     
    public ProgramacionActuacionesView(Context context) {
        super(context);
 
        //Inflate aplica un xml a esta vista.
        inflate(context,R.layout.dialogo_info_list_actuaciones,this);
 
        // Found once, right after inflate has attached the layout.
        nombreGrupo = (TextView) findViewById(R.id.txt_grupo_prog);
        hora = (TextView) findViewById(R.id.txt_hora_prog);
        extra = (TextView) findViewById(R.id.txt_extra_prog);
    }
 
    public void setView(Actuacion actuacion){     
    	Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),
    			"fonts/tempus.TTF");
    	// Every field below gets text in both of its branches, so rebinding leaves no text from an
    	// earlier actuacion.
    	nombreGrupo.setTypeface(font2);
		hora.setTypeface(font2);
		extra.setTypeface(font2);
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
