/*
 * Simple list row whose setView shows one string in capitals, white, at size 18.
 */
package Views;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import navidad.en.jerez.R;

public class ListaSimpleView extends LinearLayout {

    private TextView titulo;
    public ListaSimpleView(Context context) {
        super(context);

        //Inflate aplica un xml a esta vista.
        inflate(context,R.layout.listas_simple_filtro,this);

        titulo = (TextView) findViewById(R.id.string_lista_filtro);        
    }
 
    public void setView(String valor){
    	titulo.setTextSize(18); 
    	titulo.setTextColor(Color.WHITE);
    	// Upper-casing uses the default locale; a null valor would throw here.
    	titulo.setText(valor.toUpperCase());
    }
}
