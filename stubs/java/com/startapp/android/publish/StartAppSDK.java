/*
 * Stand-in for the StartApp ad SDK, which cannot be had here: init accepts its arguments and
 * shows no ads.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context contexto, String idDesarrollador, String idAplicacion, boolean anuncioDeRetorno) {
	}
}
