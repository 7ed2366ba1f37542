/*
 * Checks that a poem's stored text parses back into an equal poem, with the same text and letters,
 * two stanzas and the first verse as its name. A text of delimiters alone gives an empty poem.
 */
package com.zalterel.poema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PoemaTest 
{
	@Test
	public void formaGuardadaSeLeeIgual()
	{
		Poema poema = new Poema( Arrays.asList( "En la orilla del camino", "", "canta un ave su canción" ));
		assertEquals( "En la orilla del camino__canta un ave su canción__", poema.toPersistence() );
		
		// The ident given here plays no part in the comparison.
		Poema leido = new Poema( 7 );
		leido.parse( poema.toPersistence() );
		assertEquals( poema.toString(), leido.toString() );
		assertEquals( poema.getMetrica(), leido.getMetrica() );
		assertEquals( 2, leido.size() );
		assertEquals( "En la orilla del camino", leido.getName() );
		
		// Solo delimitadores: ninguna estrofa
		Poema vacio = new Poema();
		vacio.parse( "__" );
		assertTrue( vacio.isEmpty() );
	}
}
