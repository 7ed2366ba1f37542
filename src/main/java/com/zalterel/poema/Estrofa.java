/*
 * Holds one stanza as a list of Verso objects built from text lines, and serialises it back with
 * "_" after each verse for storage or a newline for display. After building, each verse is given
 * the whole list in rimar, and the liberar loop starts only once that loop ends.
 */
package com.zalterel.poema;

import java.util.ArrayList;
import java.util.List;

public class Estrofa 
{
	private List<Verso> verses = null;
	
	public Estrofa( List<String> versos )
	{
		verses = new ArrayList<Verso>();
		
		// Crear
		for ( String verso : versos )
		{
			verses.add( verso.length() > 0 ? new Verso( verso ) : new Verso());
		}
		
		// Asignar rima
		for ( Verso verso : verses ) { verso.rimar( verses ); }
		for ( Verso verso : verses ) { verso.liberar( verses ); }
	}
	
	public String getPrimerVerso()
	{
		// Throws if the stanza was built from an empty list; Poema only builds stanzas from
		// non-empty lists.
		return verses.get( 0 ).toPersistence();
	}
	
	public String toPersistence()
	{
		String out = new String();
		for ( int k = 0; k < verses.size(); k++ )
		{
			out += verses.get( k ).toPersistence() + "_";
		}
		
		return out;
	}
	
	public String toShow()
	{
		String out = new String();
		for ( int k = 0; k < verses.size(); k++ )
		{
			out += verses.get( k ).toPersistence() + "\n";
		}
		
		return out;
	}
	
	public List<String> getMetrica() 
	{
		List<String> metricas = new ArrayList<String>(); 
		for ( int k = 0; k < verses.size(); k++ )
		{
			metricas.add( verses.get( k ).getMetrica());
		}
		
		return metricas;
	}

	public String toString()
	{
		String out = new String();
		for ( int k = 0; k < verses.size(); k++ )
		{
			out += verses.get( k ).toString() + "\n";
		}
		
		return out;
	}
}
