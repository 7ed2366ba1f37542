package com.zalterel.poema;

import java.util.ArrayList;
import java.util.List;

/**
 * Rhyme data for one word or fragment: its syllables, the vowels of its rhyming tail, and an
 * assigned rhyme number.
 */
public class Rima 
{
	// Posible letras de vocal y consonante
	private static final String PATTERNS = "nsaeiouNSAEIOU";
	
	protected static      final int    EMPTY = -1;
	
	// Palabra
	private String 	 palabra   = null;  
	protected TipoPalabra tipo 	   = null;
	
	// Sílabas
	private List<Silaba> silabas  = null; 
	private List<Vocal>  vocales  = null; 
	
	// Número o inicial de la rima
	protected int numero = EMPTY;
	
	// Constructor por defecto
	public Rima() 
	{ 
		// palabra stays null, so isEmpty() is true and riman() always returns false.
		silabas  = new ArrayList<Silaba>(); 
		vocales  = new ArrayList<Vocal>();
		tipo     = TipoPalabra.LLANA; 
		numero   = EMPTY;
	}
	
	// Constructor
	public Rima( String palabra )
	{
		this.palabra = palabra; 
		
		silabas  = new ArrayList<Silaba>(); 
		vocales  = new ArrayList<Vocal>();

		// The order is required: calcTipo reads the syllables filled by calcVocales, and
		// calcTonicsRima needs tipo.
		calcVocales();
		tipo = calcTipo();
		calcTonicsRima();
	}
	
	/**
	 * Number of trailing syllables that form the rhyme: AGUDA 1, LLANA 2, ESDRUJULA 3, SOBREESDR
	 * 4.
	 */
	private int calcSilabasRima()
	{
		int silabas = 1;
 
		switch ( tipo ) 
		{  
			case LLANA:     silabas = 2; break;
			case ESDRUJULA: silabas = 3; break;
			case SOBREESDR: silabas = 4; break;
			default: break;
 		}  
  
		return silabas;
	}
	
	private void calcTonicsRima( )
	{     
		for ( int k = 0; k < calcSilabasRima(); k++ )
		{
			// Walks from the last syllable backwards, so vocales holds the final syllable's tonic
			// vowels first. calcTipo returns AGUDA for a single syllable, keeping the index at 0
			// or above.
			for  ( Vocal vocal  : silabas.get( silabas.size() - 1 - k ).getTonicas() ) 
			{
				vocales.add ( vocal ); 
			}
		}
	}
	
	// Obtener la última letra sea vocal o consonante
	private static char getLastLetra( String str )
	{
		String consonantes = "bcdfghjklmnñpqrstvwxyzBCDFGHJKLMNÑPQRSTVWXYZ";
		
		// Scans from the end for a character in PATTERNS or the consonant list, skipping others:
		// "amor!" yields 'r'. If none qualifies it falls back to the first character, which throws
		// on an empty string.
		for ( int k = str.length() - 1; k >= 0; k-- )
		{
			for( int k2 = 0; k2 < PATTERNS.length(); k2++ )
			{
				if ( str.charAt( k ) == PATTERNS.charAt( k2 ) )
				{
					return str.charAt( k );
				}
			}
			
			for( int k2 = 0; k2 < consonantes.length(); k2++ )
			{
				if ( str.charAt( k ) == consonantes.charAt( k2 ) )
				{
					return str.charAt( k );
				}
			}
		}
		
		return str.charAt( 0 );
	}
	
	private static boolean terminaLlanaSinTilde( String str )
	{
		char lastChar = getLastLetra( str );

		// Words with no written accent that end in a vowel, n or s are LLANA: "casa" is LLANA,
		// "amor" is AGUDA.
		for ( int k = 0; k < PATTERNS.length(); k++ )
		{
			if ( lastChar == PATTERNS.charAt( k ) ) { return true; }
		}
				
		return false;
	}
	
	private static List<String> getSilabas( List<Silaba> silabas )
	{
		List<String> silas = new ArrayList<String>();
	
		// Reversed order: index 0 is the last syllable, 1 the penultimate, 2 the antepenultimate.
		// calcTipo relies on this.
		for ( int k = silabas.size() - 1; k >= 0; k-- )
		{
			silas.add( silabas.get( k ).fragmento );
		}
	
		return silas;
	}
	
	private TipoPalabra calcTipo()
	{
		if ( silabas.size() == 1 ) { return TipoPalabra.AGUDA; }
		
		List<String> silabas = getSilabas( this.silabas );
		
		// Un desplazamiento en rima es imposible para sobreesdrújulas y para esdrújulas no es posible
		// = menor de 3 silabas
		
		//  Para esdrújulas y sobreesdrúluas recorrer de atrás a delante a partir de 4
		// si la palabra sólo tiene hasta 3, saltar el ciclo
		
		for ( int k = silabas.size() - 1; k >= 3; k-- )
		{
 			if ( getVocalFuerteConTilde( silabas.get( k )) != null ) return TipoPalabra.SOBREESDR;
			if ( getVocalDebilConTilde ( silabas.get( k )) != null ) return TipoPalabra.SOBREESDR;
		}
			
		// < 2 = agudas y llanas
 		if ( silabas.size() > 2 )
		{
 			// An accent on the antepenultimate syllable (reversed index 2) makes the word
 			// ESDRUJULA.
 			if ( getVocalFuerteConTilde ( silabas.get( 2 )) != null ) return TipoPalabra.ESDRUJULA;
			if ( getVocalDebilConTilde  ( silabas.get( 2 )) != null ) return TipoPalabra.ESDRUJULA;
		}
			
		// = agudas y llanas
		if ( getVocalFuerteConTilde( silabas.get( 1 )) != null ) return TipoPalabra.LLANA;
		if ( getVocalDebilConTilde ( silabas.get( 1 )) != null ) return TipoPalabra.LLANA;
		
		if ( getVocalFuerteConTilde( silabas.get( 0 )) != null ) return TipoPalabra.AGUDA;
		if ( getVocalDebilConTilde ( silabas.get( 0 )) != null ) return TipoPalabra.AGUDA;
		
		return ( terminaLlanaSinTilde( silabas.get( 0 ))) ?  TipoPalabra.LLANA :
			                                                TipoPalabra.AGUDA;
	}

	/**
	 * Returns the first match in the order a, e, o. calcTipo only tests the result against null.
	 */
	private static Vocal getVocalFuerteConTilde( String silaba )
	{
		// Fuertes a e o
		if ( silaba.contains( "á" ) || silaba.contains( "Á" )){ return Vocal.A_CONTILDE; }
		if ( silaba.contains( "é" ) || silaba.contains( "É" )){ return Vocal.E_CONTILDE; }
		if ( silaba.contains( "ó" ) || silaba.contains( "Ó" )){ return Vocal.O_CONTILDE; }
		
		return null;
	}
	
	private static Vocal getVocalFuerteSinTilde( String silaba )
	{
		// Fuertes a e o
		if ( silaba.contains( "a" ) || silaba.contains( "A" )){ return Vocal.A_SINTILDE; }
		if ( silaba.contains( "e" ) || silaba.contains( "E" )){ return Vocal.E_SINTILDE; }
		if ( silaba.contains( "o" ) || silaba.contains( "O" )){ return Vocal.O_SINTILDE; }
		
		return null;
	}
	
	private static Vocal getVocalDebilConTilde( String silaba )
	{
		if ( silaba.contains( "í" ) || silaba.contains( "Í" )) { return Vocal.I_CONTILDE; }
		if ( silaba.contains( "ú" ) || silaba.contains( "Ú" )) { return Vocal.U_CONTILDE; }
		
		return null;
	}
	
	private static Vocal getVocalDebilSinTilde( String silaba )
	{
		// Débiles iu
		if ( silaba.contains( "i" ) || silaba.contains( "I" )) { return Vocal.I_SINTILDE; }
		if ( silaba.contains( "u" ) || silaba.contains( "U" )) { return Vocal.U_SINTILDE; }
		
		return null;
	}
	
	/**
	 * 
	 *  Process of silabas rima
	 * 
	 * @param posInic
	 * @param posFin
	 */
	private void processSilaba( int posInic, int posFin )
	{
		// posFin can pass the end after a sinalefa extension, so the end is clamped to the word
		// length.
		String fragmento = palabra.substring( posInic, ( posFin >= palabra.length() ) ? 
				                              palabra.length() : posFin );
        
		silabas.add( new Silaba( fragmento ));
	}
	
	// Algoritmo de cálculo de sílabas a partir de una palabra
	private void calcVocales()
	{
	   int posInic = 0;
	   int posFin  = 0;
	   
	   char c;
	   
	   // Splits palabra into fragments that start at a vowel or consonant. The Verso helpers
	   // return fragment lengths and must return at least 1, or posInic never advances. When a
	   // fragment ends in a vowel sound before a space, it is extended across the space, so one
	   // syllable can span two words.
	   while ( posInic < palabra.length() )
	   {
		   // Se crea la silaba y la pasa a lista
		   c = palabra.charAt( posInic );
		   
		   // a) Si es Vocal
		   if ( Verso.isVocal( c ) )
		   {
		      posFin = posInic + Verso.processStartVocal( palabra.substring( posInic ));
		      
		      // fin de palabra
		      if ( posFin >= palabra.length() ) 
		      { 
		    	 processSilaba(  posInic, posFin );
		    	 return;
		      }
		      
		      // Sinalefa, si hay un espacio y la sílaba termina en sonido vocal
			  else if ( Verso.isEspacio( palabra.charAt( posFin )) && Verso.isEndSonidoVocal( palabra.charAt( posFin - 1 )))
			  {
				 posFin += Verso.processIsSinalefa( palabra.charAt( posFin - 1 ), palabra.substring( posFin ));
		      }
		      
		      // Procesar sílaba
		      processSilaba( posInic, posFin );
		   }
		   // b) Si es Consonante
		   else if ( Verso.isConsonante( c ) )
		   {
			   posFin = posInic + Verso.processStartConsonante( palabra.substring( posInic ));
			   
			   // fin de palabra
			   if ( posFin >= palabra.length() ) 
			   {
				   processSilaba( posInic, posFin );
				   return;
			   } 
			   // Sinalefa, si hay un espacio y la sílaba termina en sonido vocal
			   else if (Verso.isEspacio( palabra.charAt( posFin )) && Verso.isEndSonidoVocal( palabra.charAt( posFin - 1 ) ) )
			   {
				   posFin += Verso.processIsSinalefa( palabra.charAt( posFin - 1 ), palabra.substring( posFin ));
			   }
			
			   // Procesar sílaba
			   processSilaba( posInic, posFin );
		   }
		   // c) Otro carácter: se salta
		   else
		   {
			   // Characters that are neither vowel nor consonant are skipped one at a time.
			   posInic++;
			   continue;
		   }
		 
		   posInic = posFin;
	   }
	}
	
	public boolean isRimado()
	{
		return ( numero != EMPTY );
	}

	/**
	 * numero stays EMPTY until a rhyme number is assigned; isRimado tests this.
	 */
	public void set( int nueva )
	{
		 numero = nueva;
	}
	
	public int get() { return numero; }
	
	public boolean riman( Rima otra )
	{
		if ( isEmpty() || otra.isEmpty() ) return false;
		// Tonic vowels are compared pair by pair from the word end, so both tails need the same
		// number of vowels.
		if ( vocales.size() != otra.vocales.size() ) return false;
		
		for ( int k = 0; k < vocales.size(); k++ )
		{
			// Incluir acentos en las sílabas
			if ( ! Silaba.isEqualsTonic( vocales.get( k ), otra.vocales.get( k ))) return false;
		}
		
		return true;
	}
	
	public boolean isEmpty() { return ( palabra == null ); }
}
