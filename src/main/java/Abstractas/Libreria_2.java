package Abstractas;

import BelriNix.Zambomba;

/**
 * Helpers that split date, time and coordinate strings by position. A missing part throws
 * ArrayIndexOutOfBoundsException, and no input is checked first.
 */
public abstract class Libreria_2 {
	
	//OBTENER EL MES DE UNA FECHA
	public String getMesFecha(String fecha)
	{
		String cadena="";
		
		// Expects year-month-day joined by hyphens: "2014-12-24" gives 12 and so "Dic.". A month
		// that is not a number throws NumberFormatException.
		int mes=Integer.parseInt(fecha.split("-")[1]);
		
		switch(mes){
		
			case 1:	  cadena="Ene.";
					  break;
			case 2:	  cadena="Feb.";
					  break;
			case 3:	  cadena="Mar.";
					  break;
			case 4:	  cadena="Abr.";
					  break;
			case 5:	  cadena="May.";
					  break;
			case 6:	  cadena="Jun.";
					  break;
			case 7:	  cadena="Jul.";
					  break;
			case 8:   cadena="Ago.";
					  break;
			case 9:	  cadena="Sep.";
					  break;
			case 10:  cadena="Oct.";
					  break;
			case 11:  cadena="Nov.";
					  break;
			case 12:  cadena="Dic.";
					  break;
			
			// Months outside 1 to 12 return the empty string.
			default: break;
		
		}
		return cadena;
	}
	
	//OBTENER EL DIA DE UNA FECHA
	public String getDiaFecha(String fecha)
	{
		return fecha.split("-")[2];
	}
	
	//OBTENER EL NUMERO DEL MES DE UNA FECHA
	public String getNumeroMesFecha(String fecha)
	{
		return fecha.split("-")[1];
	}
	
	//OBTENER EL AÑO DE UNA FECHA
	public String getAnoFecha(String fecha)
	{
		return fecha.split("-")[0];
	}
	
	//FORMATEAR HORA PARA QUITAR LOS SEGUNDOS
	public String formatearHora(String hora){
		
		String[] arrayHora=hora.split(":");
		// Keeps hours and minutes only: "21:30:00" gives "21:30".
		return arrayHora[0]+":"+arrayHora[1];
	}
	
	//OBTENER LONGITUD
	public double getLongitud(Zambomba zambomba){
		
		// Coordinates are stored as "latitude,longitude", so "36.68,-6.13" gives -6.13.
		// Double.parseDouble ignores spaces around the number.
		return Double.parseDouble(zambomba.getLugar().getCoordenadas().split(",")[1]);
	}
	
	//OBTENER LATITUD
	public double getLatitud(Zambomba zambomba){
		
		return Double.parseDouble(zambomba.getLugar().getCoordenadas().split(",")[0]);
	}
	
	//OBTENER SOLAMENTE LA HORA 
	public String getHora(String hora){
		
		return hora.split(":")[0];
	}
	
	//OBTENER SOLAMENTE LOS MINUTOS 
	public String getMinutos(String hora){
		
		return hora.split(":")[1];
	}
}
