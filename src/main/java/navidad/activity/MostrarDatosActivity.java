/*
 * Fills one of two detail layouts from the "filtro" and "codigo" extras: "local" builds the place
 * screen with interfaceLocal, and any other value builds the group screen with interfaceGrupo.
 * Both read the record through ConsultasInternas and show its name. Both also wire social-network
 * icons that open a web address built from a stored handle. Each lists its zambombas, or shows an
 * explanatory text when the query returns null. Only the place screen stores its zambombas in the
 * field and opens a dialog of actuaciones when a row is tapped.
 */
package navidad.activity;

import Adaptadores.ActuacionesAdapter;
import Adaptadores.DatosGrupoAdapter;
import Adaptadores.DatosLocalAdapter;

import WelraVo.ConsultasInternas;

import BelriNix.Actuacion;
import BelriNix.DialogoZambomba;
import BelriNix.Grupo;
import BelriNix.Lugar;
import BelriNix.Zambomba;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import navidad.en.jerez.R;

/**
 * Pantalla que nos muestra los datos del lugar o del grupo
 *  
 */
public class MostrarDatosActivity extends Activity {
	/**
	 * Set by interfaceLocal and read by mostrarInformacionZambomba, which indexes it with the
	 * tapped row position; the group screen uses a local list and leaves this unset.
	 */
	ArrayList<Zambomba> zambombas;
	TextView telefono;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// no rota
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Bundle bundle = getIntent().getExtras();
		String sDatos = bundle.getString("filtro");
		// getInt yields 0 when the "codigo" extra is absent.
		int iCodigo = bundle.getInt("codigo");

		// Only the exact string "local" selects the place screen; "grupo" or anything else falls
		// through to the group screen.
		if (sDatos.equals("local")) {
			interfaceLocal(iCodigo);
		} 
		
		else
			interfaceGrupo(iCodigo);

	}

	private void interfaceLocal(int iCodigoLocalBuscado) {		
		
		// The layout must be set before the findViewById calls below, which search this layout.
		setContentView(R.layout.datos_local);

		Typeface font2 = Typeface.createFromAsset(getResources().getAssets(),
				"fonts/tempus.TTF");
		
		// Plantilla local
		TextView nombre = (TextView) findViewById(R.id.txt_local_nombre);
		TextView direccion = (TextView) findViewById(R.id.txt_local_direccion);
		TextView explicacion = (TextView) findViewById(R.id.txt_datos_local_programacion_expli);
	
		ImageView imgTelefono = (ImageView) findViewById(R.id.img_loca_tel);
		ImageView facebook = (ImageView) findViewById(R.id.img_loca_fac);
		ImageView twitter = (ImageView) findViewById(R.id.img_loca_twi);
		ImageView imgWww = (ImageView) findViewById(R.id.img_loca_www);
		ImageView mapa = (ImageView) findViewById(R.id.img_loca_mapa);
		
		
		nombre.setTypeface(font2);
				
		final ConsultasInternas consultar = new ConsultasInternas(this);

		final Lugar lugar = consultar.getLugarBuscado(iCodigoLocalBuscado);

		nombre.setText(lugar.getNombre().toUpperCase());
		// Address and town are joined by a bare comma, e.g. "Calle Larga" and "Jerez" give "Calle
		// Larga,Jerez".
		direccion.setText(lugar.getDireccion() + "," + lugar.getPoblacion());

		nombre.setTextColor(Color.BLACK);
		nombre.setTextSize(20);
		direccion.setTextColor(Color.BLACK);
		explicacion.setTextColor(Color.BLACK);
		// Twitter
		if (lugar.getRedesSociales().get("TWITTER") != null && !lugar.getRedesSociales().get("TWITTER").equalsIgnoreCase("")) {		
			twitter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent twitter = new Intent();
					twitter.setAction(Intent.ACTION_VIEW);
					twitter.setData(Uri.parse("http://www.twitter.com/"
							+ lugar.getRedesSociales().get("TWITTER")));
					startActivity(twitter);
				}
			});
		} 
		else
			Toast.makeText(this,"No disponemos de dirección Twitter",Toast.LENGTH_SHORT).show();


		// Only null is checked here, so an empty handle still gets a listener, which opens the
		// bare Facebook address.
		if (lugar.getRedesSociales().get("FACEBOOK") != null) {
			facebook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent facebook = new Intent();
					facebook.setAction(Intent.ACTION_VIEW);
					facebook.setData(Uri.parse("http://www.facebook.com/"
							+ lugar.getRedesSociales().get("FACEBOOK")));
					startActivity(facebook);

				}
			});
		}
		
		mapa.setOnClickListener(new View.OnClickListener() {			
			
			@Override
			public void onClick(View v) {
				
				// Option 1 is passed to ActivityGoogle together with the place's coordinates and
				// name.
				Intent intent = new Intent(getApplicationContext(),ActivityGoogle.class);								
				intent.putExtra("opcion",1);				
				intent.putExtra("coordenadas",lugar.getCoordenadas());
				intent.putExtra("nombre", lugar.getNombre());
				startActivity(intent);						
				}
		});

		zambombas = consultar.getZambombasLocal(iCodigoLocalBuscado);

		ListView lvZambom = (ListView) findViewById(R.id.list_local_actuaciones);

		// A null result means no scheduled zambombas; then only the explanation text is replaced,
		// and no adapter or click listener is attached.
		if (zambombas != null) {

			lvZambom.setAdapter(new DatosLocalAdapter(
					zambombas));

			lvZambom.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					mostrarInformacionZambomba(position);

				}
			});
		} else
			explicacion
					.setText("No hay ninguna zambomba programada para los próximos días");

	}

	/*
	 * Muestra un dialogo con las actuaciones de la zambomba pulsada
	 */
	private void mostrarInformacionZambomba(int zambombaPulsada) {
		// Obtenemos la zambomba seleccionada
		Zambomba zambomba = zambombas.get(zambombaPulsada);
		// A zambomba with zero actuaciones gets no dialog, so tapping its row does nothing.
		if (zambomba.getNumeroActuaciones() != 0) {

			DialogoZambomba dialogo = new DialogoZambomba(this);
			dialogo.setXmlLayout(R.layout.dialogo_actuaciones);
			dialogo.setCanceledOnTouchOutside(true);

			ArrayList<Actuacion> actuaciones = zambomba.getActuaciones();

			ListView listActuaciones = (ListView) dialogo
					.findViewById(R.id.list_actuaciones);

			// The adapter is attached before mostrarDialogo, so the list is already filled when
			// the dialog is shown.
			listActuaciones.setAdapter(new ActuacionesAdapter(
					actuaciones));

			dialogo.mostrarDialogo();

		}
	}

	private void interfaceGrupo(int iCodigoGrupoBuscado) {

		setContentView(R.layout.datos_grupos);

		TextView nombre = (TextView) findViewById(R.id.datos_grupos_nombre);
		TextView explicacion = (TextView) findViewById(R.id.txt_list_grupos_explicacion);
		ImageView telefono = (ImageView) findViewById(R.id.img_grupo_tel);

		ImageView facebook = (ImageView) findViewById(R.id.img_grupo_fb);
		ImageView twitter = (ImageView) findViewById(R.id.img_grupo_tw);

		ConsultasInternas consultar = new ConsultasInternas(this);
		final Grupo grupo = consultar.getGrupoBuscado(iCodigoGrupoBuscado);

		nombre.setText(grupo.getNombre());
		nombre.setTextColor(Color.BLACK);
		nombre.setTextSize(20);
		explicacion.setTextColor(Color.BLACK);

		// A null phone leaves the icon without a listener; otherwise ACTION_DIAL opens the dialer
		// with "tel:" plus the number, without placing the call.
		if (grupo.getTelefono() != null) {

			telefono.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						
						Intent llamada = new Intent();
						llamada.setAction(Intent.ACTION_DIAL);
						llamada.setData(Uri.parse("tel:" + grupo.getTelefono()));
						startActivity(llamada);
					} catch (Exception e) {

					}

				}
			});
		}
		

		// Twitter
		if (grupo.getRedesSociales().get("TWITTER") != null) {
			// Unlike the place screen, only null is checked for both handles here, and no toast is
			// shown when a handle is missing.
			twitter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent twitter = new Intent();
					twitter.setAction(Intent.ACTION_VIEW);
					twitter.setData(Uri.parse("http://www.twitter.com/"
							+ grupo.getRedesSociales().get("TWITTER")));
					startActivity(twitter);
				}
			});
		}

		if (grupo.getRedesSociales().get("FACEBOOK") != null) {
			facebook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent facebook = new Intent();
					facebook.setAction(Intent.ACTION_VIEW);
					facebook.setData(Uri.parse("http://www.facebook.com/"
							+ grupo.getRedesSociales().get("FACEBOOK")));
					startActivity(facebook);

				}
			});
		}

		ArrayList<Zambomba> zambombas = consultar
				.getZambombasGrupo(iCodigoGrupoBuscado);

		ListView lvZambom = (ListView) findViewById(R.id.datos_grupos_lista);

		// Null again means nothing is scheduled; this list has no click listener, so its rows open
		// no dialog.
		if (zambombas != null)
			lvZambom.setAdapter(new DatosGrupoAdapter(zambombas));

		else
			explicacion.setText("No tiene zambombas programadas en la agenda.");

	}

	/**
	 * Toast de información
	 * 
	 * @param cod_error
	 *            Código de error
	 */
	private void setMakeToast(int cod_error) {

		// Only code 1 produces a message, a long toast about the missing phone number; any other
		// code shows nothing.
		switch (cod_error) {
		case 1:
			Toast.makeText(this, "No disponemos del número de teléfono del local.", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}

}
