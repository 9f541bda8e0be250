package WelraVo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Event database with five tables. Only VERSION gets a row at creation; the other tables start
 * empty and none of them declares a key.
 */
public class BDZambombas extends SQLiteOpenHelper {

	//VERSION DE LA BASE DE DATOS
	private static final int VERSION=1;
	
	/**
	 * This file name identifies the database on the device. Changing it makes the helper build a
	 * new, empty file.
	 */
	private static final String DATABASE_NAME="NJPROYECTO.db";
	
	//CONSTRUCTOR
	public BDZambombas(Context context){
		
		// Raising VERSION makes the helper call onUpgrade instead of onCreate on devices that
		// already have the file.
		super(context,DATABASE_NAME,null,VERSION);
	}
	
	//CREAR LA BASE DE DATOS SI NO EXISTE
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		//CREAR TABLA ZAMBOMBAS
		db.execSQL("CREATE TABLE ZAMBOMBAS ("+
	"codigo INTEGER,"+
	"NOMBRE TEXT NOT NULL,"+
	"FECHA DATE,"+
	"HORA TIME,"+
	"EXTRA TIME,"+
	"TIPO TEXT,"+
	"LUGAR INTEGER,"+
	"PRECIO TEXT);");
		
		//CREAR TABLA LUGARES
		db.execSQL("CREATE TABLE LUGARES ("+
				"codigo INTEGER NOT NULL,"+
				"NOMBRE TEXT NOT NULL,"+
				"DIRECCION TEXT,"+
				"POBLACION TEXT,"+
				"COORDENADAS TEXT,"+
				"TIPO_LUGAR TEXT,"+
				"TWITTER TEXT,"+
				"FACEBOOK TEXT,"+
				"WEB TEXT,"+
				"EMAIL TEXT,"+
				"TELEFONO TEXT);");
		
		//CREAR TABLA GRUPO
		db.execSQL("CREATE TABLE GRUPO ("+
				"codigo INTEGER NOT NULL,"+
				"NOMBRE TEXT NOT NULL,"+
				"TWITTER TEXT,"+
				"FACEBOOK TEXT,"+
				"FOTO TEXT,"+
				"TELEFONO TEXT);");
		
		//CREAR TABLA ACTUACION
		db.execSQL("CREATE TABLE ACTUACION ("+
				"ZAMBOMBA INTEGER NOT NULL,"+
				"GRUPO INTEGER,"+
				"HORA TIME,"+
				"EXTRA TEXT);");
		
		//CREAR TABLA VERSION
		db.execSQL("CREATE TABLE VERSION ("+
				"CODIGO INTEGER);");
		
		
		//INSERTAR LOS DATOS NECESARIOS
		
		//Insertar version
		db.execSQL("INSERT INTO VERSION (CODIGO) VALUES (1);");
	}

	
	//ACTUALIZAR BASE DE DATOS
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		
	}
	

	
	
	
}
