/*
 * Title-less Dialog with thin wrappers to set its layout, allow or block back-key cancel, and show
 * it.
 */
package BelriNix;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class DialogoZambomba extends Dialog {
	private Context context;
	
	public DialogoZambomba(Context context) {
        super(context);
        this.context = context;
        // Requested in the constructor so it comes before any content is set, as Android requires.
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
