package com.zalterel.poema;

import java.util.List;

/**
 * Verso del poema: el texto tal como se escribe y la rima de su última palabra.
 */
public class Verso 
{
	// Letras que la silabación conoce
	private static final String VOCALES     = "aeiouáéíóúüAEIOUÁÉÍÓÚÜ";
	private static final String CONSONANTES = "bcdfghjklmnñpqrstvwxyzBCDFGHJKLMNÑPQRSTVWXYZ";
	
	// Pares de consonantes que abren juntos una sílaba
	private static final String[] INSEPARABLES = { "pr", "br", "tr", "dr", "cr", "gr", "fr", "kr",
	                                               "pl", "bl", "cl", "gl", "fl", "kl", "ch", "ll", "rr" };
	
	private String verso = null;
	private Rima   rima  = null;
	
	// Verso en blanco
	public Verso()
	{
		verso = new String();
		rima  = new Rima();
	}
	
	public Verso( String verso )
	{
		this.verso = verso;
		
		// Última palabra: la última serie de letras, sin espacios ni puntuación detrás
		int fin = verso.length();
		while ( fin > 0 && ! isLetra( verso.charAt( fin - 1 ))) { fin--; }
		int inicio = fin;
		while ( inicio > 0 && isLetra( verso.charAt( inicio - 1 ))) { inicio--; }
		
		// Sin ninguna letra no hay sílaba que rimar
		rima = ( fin > 0 ) ? new Rima( verso.substring( inicio, fin )) : new Rima();
	}
	
	/**
	 * 
	 * Asigna el siguiente número libre a este verso y a los que riman con él
	 * 
	 * @param versos La estrofa
	 */
	public void rimar( List<Verso> versos )
	{
		if ( rima.isRimado() ) return;
		
		int numero = Rima.EMPTY;
		for ( Verso otro : versos ) { numero = Math.max( numero, otro.rima.get() ); }
		numero++;
		
		rima.set( numero );
		for ( Verso otro : versos )
		{
			if ( ! otro.rima.isRimado() && otro.rima.riman( rima )) { otro.rima.set( numero ); }
		}
	}
	
	/**
	 * 
	 * Libera el verso que no rima con ningún otro y baja los números por encima del suyo
	 * 
	 * @param versos La estrofa
	 */
	public void liberar( List<Verso> versos )
	{
		if ( ! rima.isRimado() ) return;
		
		for ( Verso otro : versos )
		{
			if ( otro != this && otro.rima.get() == rima.get() ) return;
		}
		
		int numero = rima.get();
		rima.set( Rima.EMPTY );
		for ( Verso otro : versos )
		{
			if ( otro.rima.get() > numero ) { otro.rima.set( otro.rima.get() - 1 ); }
		}
	}
	
	/**
	 * Letra de la rima: "A" para el 0, "B" para el 1...; "-" para un verso libre o en blanco
	 */
	public String getMetrica()
	{
		if ( ! rima.isRimado() ) return "-";
		
		return String.valueOf(( char ) ( 'A' + rima.get() ));
	}
	
	public String toPersistence() { return verso; }
	
	public String toString() { return verso; }
	
	private static boolean isLetra( char c ) { return isVocal( c ) || isConsonante( c ); }
	
	public static boolean isVocal( char c ) { return VOCALES.indexOf( c ) >= 0; }
	
	public static boolean isConsonante( char c ) { return CONSONANTES.indexOf( c ) >= 0; }
	
	public static boolean isEspacio( char c ) { return Character.isWhitespace( c ); }
	
	// Vocal, o la y final que suena como vocal ("rey")
	public static boolean isEndSonidoVocal( char c ) { return isVocal( c ) || c == 'y' || c == 'Y'; }
	
	// Débil con tilde: rompe el diptongo
	private static boolean isDebilConTilde( char c ) { return "íúÍÚ".indexOf( c ) >= 0; }
	
	/**
	 * Longitud del grupo de vocales que empieza en pos: diptongo o triptongo en una sílaba,
	 * dos fuertes o una í, ú junto a otra vocal en sílabas distintas.
	 */
	private static int lenGrupoVocal( String str, int pos )
	{
		int k = pos + 1;
		while ( k < str.length() && isVocal( str.charAt( k )))
		{
			char anterior = str.charAt( k - 1 );
			char actual   = str.charAt( k );
			
			if ( Silaba.isVocalesFuertes( anterior, actual ) ) break;
			if ( isDebilConTilde( anterior ) || isDebilConTilde( actual )) break;
			k++;
		}
		
		return k - pos;
	}
	
	private static boolean isInseparable( char c1, char c2 )
	{
		String par = ( "" + c1 + c2 ).toLowerCase();
		for ( String inseparable : INSEPARABLES )
		{
			if ( inseparable.equals( par )) return true;
		}
		
		return false;
	}
	
	/**
	 * 
	 * Longitud de la sílaba que empieza por vocal: su grupo de vocales y las consonantes que la
	 * cierran
	 * 
	 * @param str Texto desde la vocal
	 */
	public static int processStartVocal( String str )
	{
		int fin = lenGrupoVocal( str, 0 );
		
		// Consonantes hasta la siguiente vocal
		int consonantes = 0;
		while ( fin + consonantes < str.length() && isConsonante( str.charAt( fin + consonantes ))) { consonantes++; }
		
		// Fin de palabra: todas cierran la sílaba
		int siguiente = fin + consonantes;
		if ( siguiente >= str.length() || ! isVocal( str.charAt( siguiente ))) return siguiente;
		
		// La última, o el par inseparable, abre la siguiente sílaba
		if ( consonantes >= 2 && isInseparable( str.charAt( siguiente - 2 ), str.charAt( siguiente - 1 ))) 
		{
			return siguiente - 2;
		}
		
		return ( consonantes > 0 ) ? siguiente - 1 : fin;
	}
	
	/**
	 * 
	 * Longitud de la sílaba que empieza por consonante: las consonantes que la abren y el resto
	 * como en processStartVocal
	 * 
	 * @param str Texto desde la consonante
	 */
	public static int processStartConsonante( String str )
	{
		int inicio = 0;
		while ( inicio < str.length() && isConsonante( str.charAt( inicio ))) { inicio++; }
		
		// Sin vocal detrás: las consonantes solas
		if ( inicio >= str.length() || ! isVocal( str.charAt( inicio ))) return inicio;
		
		return inicio + processStartVocal( str.substring( inicio ));
	}
	
	/**
	 * 
	 * Caracteres que la sílaba se extiende sobre la palabra siguiente cuando esta empieza por
	 * sonido vocal (sinalefa): los espacios, una h y su grupo de vocales; 0 si no la hay
	 * 
	 * @param anterior Último carácter de la sílaba
	 * @param str      Texto desde el espacio
	 */
	public static int processIsSinalefa( char anterior, String str )
	{
		if ( ! isEndSonidoVocal( anterior )) return 0;
		
		int k = 0;
		while ( k < str.length() && isEspacio( str.charAt( k ))) { k++; }
		if ( k < str.length() && ( str.charAt( k ) == 'h' || str.charAt( k ) == 'H' )) { k++; }
		
		if ( k >= str.length() ) return 0;
		
		// La conjunción y suena como vocal
		char c = str.charAt( k );
		if ( c == 'y' || c == 'Y' )
		{
			return ( k + 1 >= str.length() || isEspacio( str.charAt( k + 1 ))) ? k + 1 : 0;
		}
		
		return isVocal( c ) ? k + lenGrupoVocal( str, k ) : 0;
	}
}
