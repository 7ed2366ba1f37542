package com.zalterel.poema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VersoTest 
{
	private static List<String> letras( String... versos ) { return new Poema( Arrays.asList( versos )).getMetrica(); }
	
	@Test
	public void silabasYTipo()
	{
		assertEquals( TipoPalabra.LLANA,     new Rima( "casa" ).tipo );
		assertEquals( TipoPalabra.LLANA,     new Rima( "pueblo" ).tipo );
		assertEquals( TipoPalabra.AGUDA,     new Rima( "canción" ).tipo );
		assertEquals( TipoPalabra.AGUDA,     new Rima( "amor" ).tipo );
		assertEquals( TipoPalabra.ESDRUJULA, new Rima( "rápido" ).tipo );
		assertEquals( TipoPalabra.SOBREESDR, new Rima( "dígamelo" ).tipo );
		
		// Diptongo y par inseparable: "pue|blo"; "can|ción"; "an|cho"; "obs|tá"
		assertEquals( 3, Verso.processStartConsonante( "pueblo" ));
		assertEquals( 3, Verso.processStartConsonante( "canción" ));
		assertEquals( 4, Verso.processStartConsonante( "ción" ));
		assertEquals( 2, Verso.processStartVocal( "ancho" ));
		assertEquals( 3, Verso.processStartVocal( "obstáculo" ));
		// Hiato: dos fuertes, o í junto a otra vocal
		assertEquals( 2, Verso.processStartConsonante( "poeta" ));
		assertEquals( 2, Verso.processStartConsonante( "día" ));
		// La y final cierra la sílaba: "rey"
		assertEquals( 3, Verso.processStartConsonante( "rey" ));
		
		// Sinalefa: espacios, h y el grupo de vocales de la palabra siguiente
		assertEquals( 2, Verso.processIsSinalefa( 'a', " en" ));
		assertEquals( 3, Verso.processIsSinalefa( 'a', " hay" ));
		assertEquals( 0, Verso.processIsSinalefa( 'a', " la" ));
	}
	
	@Test
	public void rima()
	{
		assertTrue( new Rima( "canción" ).riman( new Rima( "corazón" )));
		assertTrue( new Rima( "día" ).riman( new Rima( "tía" )));
		assertTrue( new Rima( "rápido" ).riman( new Rima( "cántico" )));
		assertTrue( new Rima( "dígamelo" ).riman( new Rima( "pídamelo" )));
		assertFalse( new Rima( "casa" ).riman( new Rima( "mesa" )));
		assertFalse( new Rima( "dígamelo" ).riman( new Rima( "caramelo" )));
	}
	
	@Test
	public void letrasDeUnaEstrofa()
	{
		assertEquals( Arrays.asList( "A", "B", "A", "B", "\n" ),
		              letras( "En la orilla del camino", "canta un ave su canción",
		                      "y en el pecho el peregrino", "guarda entero el corazón" ));
		
		// Los versos sueltos quedan libres y las letras siguen seguidas
		assertEquals( Arrays.asList( "-", "A", "-", "A", "-", "A", "-", "A", "\n" ),
		              letras( "Por el camino del río", "baja la luna de plata",
		                      "lleva un vestido de nieve", "y una peineta de nácar",
		                      "los pastores en el monte", "la miran sobre la cañada",
		                      "y un gallo canta a lo lejos", "hasta que despierta el alba" ));
		
		// Tras un verso libre la letra siguiente es la B, no la C
		assertEquals( Arrays.asList( "A", "-", "A", "B", "B", "\n" ),
		              letras( "la rosa", "el mar", "la hora", "el cielo", "el suelo" ));
	}
	
	@Test
	public void versosSinLetras()
	{
		// La última palabra sin la puntuación de detrás
		assertEquals( Arrays.asList( "-", "A", "-", "-", "A", "\n" ),
		              letras( "", "¡amor!", "...", "1990", "la flor, " ));
		
		Verso blanco = new Verso();
		assertEquals( "", blanco.toPersistence() );
		assertEquals( "-", blanco.getMetrica() );
		assertEquals( "1990", new Verso( "1990" ).toString() );
	}
}
