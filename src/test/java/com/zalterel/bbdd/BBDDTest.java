/*
 * Checks the BBDD store end to end on one instance: two poems are inserted, the first is reparsed
 * and updated, both tables are reloaded, and then an unsaved poem and the first poem are deleted.
 * The backup table read by loadBKP has to follow every change, pairing each poem's ident with its
 * persistence text.
 */
package com.zalterel.bbdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalterel.poema.Poema;
import com.zalterel.versometro.Escena;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class BBDDTest 
{
	// Escena.reiniciar nulls the static instance field of BBDD and Book by reflection, so
	// getInstance below builds a new store.
	@Before
	public void setUp() throws Exception { Escena.reiniciar(); }
	
	@Test
	public void insertarActualizarBorrarYCargar()
	{
		BBDD bbdd = BBDD.getInstance( Escena.app() );
		Poema primero = new Poema( Arrays.asList( "la rosa", "la hora" ));
		Poema segundo = new Poema( Arrays.asList( "el mar" ));
		bbdd.insert( primero );
		bbdd.insert( segundo );
		// Insert gives each poem its ident, and the later insert must get the larger one.
		assertTrue( primero.getIdent() < segundo.getIdent() );
		
		primero.parse( Arrays.asList( "el cielo", "", "el suelo" ));
		bbdd.update( primero );
		List<Poema> poemas = bbdd.loadTables();
		assertEquals( 2, poemas.size() );
		assertEquals( primero.getIdent(), poemas.get( 0 ).getIdent() );
		assertEquals( primero.toString(), poemas.get( 0 ).toString() );
		// The stored form ends each verse with "_" and each stanza with one more, so the blank
		// verse becomes the double "__" in the middle.
		assertEquals( "el cielo__el suelo__", bbdd.loadBKP().get( 0 ).second );
		
		// Un poema sin guardar no borra nada
		bbdd.delete( new Poema() );
		bbdd.delete( primero );
		poemas = bbdd.loadTables();
		// After deleting the first poem, only the second is left in the poem table and in the
		// backup.
		assertEquals( 1, poemas.size() );
		assertEquals( segundo.getIdent(), poemas.get( 0 ).getIdent() );
		assertEquals( segundo.getIdent(), bbdd.loadBKP().get( 0 ).first.intValue() );
	}
}
