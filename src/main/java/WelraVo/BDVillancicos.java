/*
 * Builds and seeds a local SQLite song list through SQLiteOpenHelper, which calls onCreate only
 * when the database file does not exist yet. onCreate makes the VILLANCICO table and inserts one
 * row per song: a numeric code as the key, a display title, and the name of an HTML file in ruta.
 * The audio column is declared, but none of these inserts fills it, so it is null on every seeded
 * row. onUpgrade is empty, so this class never changes an existing file after its first creation.
 */
package WelraVo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The helper opens the file lazily: nothing is created until the first getReadableDatabase or
 * getWritableDatabase call, and that call is the one that runs onCreate or onUpgrade.
 */
public class BDVillancicos extends SQLiteOpenHelper{


	//VERSION DE LA BASE DE DATOS
	private static final int VERSION=1;
	
	/**
	 * The name picks the file on the device; renaming it makes the helper build and seed a new
	 * file while the old one stays in place.
	 */
	private static final String DATABASE_NAME="Libreto2014.db";
	
	//CONSTRUCTOR
	public BDVillancicos(Context context){
		
		// A null factory gives the default cursors. VERSION is written into the file and compared
		// on every open, and only a higher value triggers onUpgrade.
		super(context,DATABASE_NAME,null,VERSION);
	}
	
	//CREAR LA BASE DE DATOS SI NO EXISTE
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		//CREAR TABLA
		db.execSQL("CREATE TABLE VILLANCICO ("+
	"codigo INTEGER PRIMARY KEY NOT NULL,"+
	"titulo TEXT NOT NULL,"+
	"ruta TEXT NOT NULL,"+
	"audio TEXT);");
		
		
		//INSERTAR LOS DATOS NECESARIOS
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(1,'Calle de San Francisco','calle_san_francisco.html');");
		// SQLiteOpenHelper runs onCreate inside one transaction, so if any statement in it throws,
		// no table or row is kept and the next open starts onCreate again from the top.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(2,'A Belén pastores','a_belen_pastores.html');");
		// ruta holds only a file name; nothing in this class checks that the named file exists.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(3,'A la hojita verde','a_la_hojita_verde.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(4,'A la orilla del río','a_la_orilla_del_rio.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(5,'Adestes fideles','adestes_fideles.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(6,'Al pasar por Casablanca','al_pasar_por_casablanca.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(7,'Alegría','alegria_alegria.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(8,'Arre borriquito','arre_borriquito.html');");
		// Titles are single-quoted SQL literals. Accented letters pass through as text, but a
		// title holding an apostrophe would have to write it as two apostrophes to stay valid.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(9,'Ay del chiriquitín','ay_del_chiriquitin.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(10,'Blanca Navidad','blanca_navidad.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(11,'Camina la Virgen pura','camina_la_virgen_pura.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(12,'Campana sobre campana','campana_sobre_campana.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(13,'Campanilleros de Manuel Torres','campanilleros_manuel_torres.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(14,'Cantaba Jose','cantaba_jose.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(15,'Cinco para las doce','cinco_para_las_doce.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(16,'De pestiños y alfajores','de_pestinos_y_alfajores.html');");
		// codigo is the primary key, so reusing a value already inserted here would raise an error
		// and, through the transaction, undo the whole creation.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(17,'Envidia tiene la fuente','de_tu_carita_divina.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(18,'Debajo de la hoja','debajo_de_la_hoja.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(19,'Dime niño','dime_nino.html');");
		// The commas in 'El ay,ay,ay' sit inside the quotes, so they belong to the title and do
		// not split the VALUES list.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(20,'El ay,ay,ay','el_ay_ay.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(21,'El gran rabadán','el_gran_rabadan.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(22,'El cura no va a la Iglesia','el_cura_no_va.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(23,'El melo,melo','el_melo_melo.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(24,'El tambolirero','el_tambolirero.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(25,'En la puerta hay un niño','en_la_puerta.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(26,'Entre en el jardin de Venus','entre_jardin.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(27,'Entre por la Sacristia','entre_sacristia.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(28,'Estando un curita','estando_curita.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(29,'Estando un señor Don gato','estando_gato.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(30,'Estando un marinerito','estando_marinerito.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(31,'Gatatumba','gatatumba.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(32,'Iban caminando','iban_caminando.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(33,'La huida a Egípto','la_huida.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(34,'La Marimorena','la_marimorena.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(35,'La Micaela','la_micaela.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(36,'La Tarara','la_tarara.html');");
		// Rows go in by code order, but a SELECT without ORDER BY has no guaranteed order, so
		// listing songs by code needs an explicit ORDER BY codigo.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(37,'Madroños al niño','madronos.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(38,'La Zambomba tiene un diente','la_zambomba_tiene.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(39,'Las casas del Nacimiento','las_casas.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(40,'Levanta la hoja','levanta_hoja.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(41,'Los caminos se hicieron','los_caminos.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(42,'Los peces en el río','los_peces.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(43,'Los peregrinos','los_peregrinos.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(44,'Los segadores','los_segadores.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(45,'Madre en la puerta hay un niño','madre_puerta.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(46,'La virgen como es Gitana','la_virgen_como.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(47,'María es la madre','maria_es_la_madre.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(48,'Mi Carbonero','mi_carbonero.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(49,'Morenito','morenito.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(50,'Nanas al niño','nanas_nino.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(51,'Nanas de Belen','nanas_belen.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(52,'Niño chiquetito','nino_chiquetito.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(53,'Noche de paz','noche_paz.html');");
		// Codes jump from 53 to 64 here, so codigo is not a row count: 53 rows use 1 to 53 and 21
		// rows use 64 to 84, 74 rows in all.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(64,'Para pasear tu calle','para_pasear.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(65,'Pastores venid','pastores_venid.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(66,'Rín rín','rin_rin.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(67,'San José','san_jose.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(68,'Si el río de Cartuja','si_el_rio.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(69,'Tín,tín catalina','tin_tin.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(70,'Un pastor lleva','un_pastor_lleva.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(71,'Una pandereta suena','una_pandereta.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(72,'Veinticinco de Diciembre','veinticinco.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(73,'Ya se van los quintos mare','ya_se_van.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(74,'Ya vienen los reyes','ya_vienen_los_reyes.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(75,'Ya llego la Nochebuena','ya_llego.html');");
		// Code 76 and code 7 carry near-identical titles; only codigo is unique, so titulo and
		// ruta may repeat without any error from the table.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(76,'Alegría,alegría','alegria_jerez.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(77,'Traerle ropitas','traerle_ropitas.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(78,'Patriarca Manué','patriarca_manue.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(79,'Hay una jarrita','jarrita_con_leche.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(80,'Gitanos de Santiago','gitanos_santiago.html');");
		// execSQL accepts one statement per call, which is why each insert is its own call; the
		// trailing semicolon inside each string is allowed.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(81,'Tarantán','tarantan.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(82,'Sirva su cuna','sirva_tu_cuna.html');");
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(83,'Camino de Belén','camino_de_belen.html');");
		// A song appended after this line reaches only devices where the file is created fresh; a
		// file already seeded keeps its 74 rows while VERSION stays 1 and onUpgrade does nothing.
		db.execSQL("INSERT INTO VILLANCICO (codigo,titulo,ruta) VALUES(84,'Historia de la navidad','historia_navidad.html');");
	}

	
	//ACTUALIZAR BASE DE DATOS
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
				
	}
}
