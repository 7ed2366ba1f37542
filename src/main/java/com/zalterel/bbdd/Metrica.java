/*
 * Lists the stanza forms the app knows, each pairing a string resource id with a scheme string of
 * one letter per verse, separated by newlines. Equal letters mark verses meant to rhyme, and a
 * dash marks a verse outside the scheme, as in ROMANCE.
 */
package com.zalterel.bbdd;

import com.zalterel.versometro.R;

public enum Metrica 
{
	PAREADO		  (R.string.text_pareado,	 	"A" + "\n" + "A"),
    /**
     * Six verses here, so scheme length is not fixed at four; the verse count is the number of
     * newline-separated letters.
     */
    TERCETO		  (R.string.text_terceto,	 	"A" + "\n" + "B" + "\n" + "A" + "\n" + "B" + "\n" + "C" + "\n" + "B"),
    CUARTETO	  (R.string.text_cuarteto, 		"A" + "\n" + "B" + "\n" + "B" + "\n" + "A"),
    REDONDILLA 	  (R.string.text_redondilla, 	"A" + "\n" + "B" + "\n" + "B" + "\n" + "A"),
    SERVENTESIO   (R.string.text_serventesio, 	"A" + "\n" + "B" + "\n" + "A" + "\n" + "B"),
    CUARTETA   	  (R.string.text_cuarteta, 		"A" + "\n" + "B" + "\n" + "A" + "\n" + "B"),
    CUADERNAVIA   (R.string.text_cuaderna, 		"A" + "\n" + "A" + "\n" + "A" + "\n" + "A"),
    QUINTILLA     (R.string.text_quintilla, 	"A" + "\n" + "B" + "\n" + "A" + "\n" + "B" + "\n" + "A"),
    QUINTETO      (R.string.text_quinteto, 		"A" + "\n" + "B" + "\n" + "B" + "\n" + "A" + "\n" + "B"),
    LIRA		  (R.string.text_lira, 	     	"A" + "\n" + "B" + "\n" + "A" + "\n" + "B" + "\n" + "B"),
    OCTAVAREAL	  (R.string.text_octava, 		"A" + "\n" + "B" + "\n" + "A" + "\n" + "B" + "\n" + "A" + "\n" + "B" + "\n" + "C" + "\n" + "C"),
    ESPINELA	  (R.string.text_espinela,      "A" + "\n" + "B" + "\n" + "B" + "\n" + "A" + "\n" + "A" + "\n" + "C" + "\n" + "C" + "\n" + "D" + "\n" + "D" + "\n" + "C"),
    /**
     * Fourteen entries: ABBA ABBA followed by CDCDCD.
     */
    SONETO		  (R.string.text_soneto,        "A" + "\n" + "B" + "\n" + "B" + "\n" + "A" + "\n" + "A" + "\n" + "B" + "\n" + "B" + "\n" + "A" + "\n" + "C" + "\n" + "D" + "\n" + "C" + "\n" + "D" + "\n" + "C" + "\n" + "D"),
    ROMANCE   	  (R.string.text_romance,       "-" + "\n" + "A" + "\n" + "-" + "\n" + "A" + "\n" + "-" + "\n" + "A" + "\n" + "-" + "\n" + "A" );
	
	/**
	 * String resource id returned by getText.
	 */
	private int  example;
	private String metrica;
	
	private Metrica( int example, String metrica  )
	{
		this.example   = example;
		this.metrica   = metrica;
	}
	
	public int	   getText()      		{ return example;     }
	public String  get()           		{ return metrica;     }
}
