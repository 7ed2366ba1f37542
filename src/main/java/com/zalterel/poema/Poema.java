/*
 * Models a poem as a list of stanzas plus a database id, where -1 means not yet stored. It is
 * built from a list of lines or from the stored string, which parse splits on "_", and
 * toPersistence writes it back. size and overChange compare non-empty line counts between edits.
 */
package com.zalterel.poema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Poema 
{
	protected static final String DELIMIT = "_";
	protected static final String RC      = "\n";
	protected static final int EMPTY      = -1;
	
	private List<Estrofa> estrofas = null;
	private int		      id	   = EMPTY;
	
	/**
	 * 
	 * Constructor
	 */
	public Poema()
	{
		estrofas = new ArrayList<Estrofa>();
	}
	
	/**
	 * Used when loading from the database; the stanza list stays empty until parse runs.
	 */
	public Poema( int id ) { this(); this.id = id; }
	
	public Poema( List<String> versos )
	{
		this();
		if ( versos.size() != 0 ) 
		{
			estrofas.add( new Estrofa( versos )); // Recibimos una estrofa única
		}
	}
	
	/**
	 * 
	 * Identificador del poema
	 * 
	 * @param ident
	 */
	public void setIdent( int ident ) { id = ident; }	
	public int  getIdent() 	   		  { return id;  }
	
	/**
	 *  Retorna el primer verso del poema, como mucho 23 caracteres
	 */
	public String getName()
	{
		if ( estrofas.size() == 0 ) return new String();
		
		String primerVerso = estrofas.get( 0 ).getPrimerVerso();
		// A 30-character first verse returns its first 23 characters; a verse of 23 or fewer is
		// returned whole.
		if ( primerVerso.length() >= 23 )
		{
			return primerVerso.substring( 0, 23 );
		}
		else
		{
			return primerVerso;
		}
	}
	
	/**
	 * 
	 * Creación del poema
	 * 
	 * @param str
	 */
	public void parse( String str )
	{
		// split drops trailing empty strings, so the stored "a_b__" gives ["a", "b"], while an
		// empty string still gives one empty line. Unlike parse(List), this adds a stanza without
		// clearing existing ones.
		List<String> versos = Arrays.asList( str.split( DELIMIT ));
		if ( versos.size() != 0 ) 
		{
			estrofas.add( new Estrofa( versos ));
		}
	}
	
	public void parse( List<String> versos )
	{
		estrofas.clear();
		if ( versos.size() != 0 ) 
		{
			estrofas.add( new Estrofa( versos ));
		}
	}
	
	/**
	 * 
	 * @return BBDD
	 */
	public String toPersistence()
	{
		String out = new String();
		
		for ( int k = 0; k < estrofas.size(); k++ )
		{
			// Each stanza already ends every verse with "_", so verses a and b are stored as
			// "a_b__".
			out += estrofas.get( k ).toPersistence() + DELIMIT;
		}
		
		return out;
	}
	
	public String toShow()
	{
		String out = new String();
		
		for ( int k = 0; k < estrofas.size(); k++ )
		{
			out += estrofas.get( k ).toShow() + RC;
		}
		
		return out;
	}
	
	public boolean isEmpty() 	{ return ( estrofas.size() == 0 ); }
	public boolean isNew()    	{ return ( id == EMPTY );   }
	
	public List<String> getMetrica() 
	{
		List<String> metricas = new ArrayList<String>(); 
		for ( Estrofa estrofa: estrofas )
		{
			for ( String metrica: estrofa.getMetrica()) { metricas.add( metrica ); }
			// A newline entry follows each stanza's per-verse values, marking the stanza break.
			metricas.add( "\n" );
		}
		
		return metricas;
	}
	
	/**
	 * 
	 * Número de líneas no vacías del poema
	 */
	public int size()
	{
		int lineas = 0;
		
		for ( int k = 0; k < estrofas.size(); k++ )
		{
			String line = estrofas.get( k ).toString();
			
			if ( line != null && ( ! line.isEmpty()))
			{
				String[] lines = line.split( "\n" );
				for ( int k2 = 0; k2 < lines.length; k2++ )
				{
					line = lines[k2];
					// Empty pieces between consecutive newlines are not counted.
					if ( line == null || line.length() <= 0 ) continue;
					
					if ( lines[k2].compareTo( RC ) != 0 ) lineas++;
				}
			}
		}
		
		return lineas;
	}
	
	/**
	 * 
	 * 	¿Ha cambiado el tamaño del poema en más de 2 líneas?
	 */
	public boolean overChange( int previousSize ) { return ( Math.abs( size() - previousSize ) > 2 ); }
	
	public String toString()
	{
		String out = new String();
		
		for ( int k = 0; k < estrofas.size(); k++ )
		{
			out += estrofas.get( k ).toString() + "\n";
		}
		
		return out;
	}
}
