/*
 * Dialog without a title bar, with short wrappers to load a layout resource, set whether it can be
 * cancelled, and show it.
 */
package BelriNix;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class DialogosPersonalizado extends Dialog {
	
	Context contexto;

	public DialogosPersonalizado(Context context){  
        super(context);
        this.contexto = context;
        // Done here so it precedes setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void setXmlLayout(int idLayout){
		this.setContentView(idLayout);
	}

	public void mostrarDialogo(){		
		this.show();
	}

	public void setBotonReturn(boolean opcion){
		this.setCancelable(opcion);
	}
}
