package com.zalterel.versometro;

import android.util.Pair;

import com.zalterel.bbdd.BBDD;

import java.util.List;

/**
 * Libro de poemas de la recovery.
 * Pair Integer -> poema ID
 * Pair String  -> poema
 */
public class BookBKP {

  /** Poemas del libro */
  private List<Pair<Integer, String>> poemas = null;

  /**
   * Constructor.
   *
   * @param bbdd  Base de datos
   */
  protected BookBKP (BBDD bbdd) {
    // Each pair holds the poem ID in first and the poem text in second.
    poemas = bbdd.loadBKP ();
  }

  /**
   * Obtiene el poema de la página.
   *
   * @param index  Índice del poema
   *
   * @return El poema página
   */
  public Pair<Integer, String> get (int index) { 
    // index is the position in this list, not the poem ID stored in first.
    return poemas.get (index);
  }

  /**
   * Remove the poemas
   *
   * @param index Index of the item to delete
   */
  public void remove (int index) { poemas.remove (index); }

  public int size () {return poemas.size (); }

  /**
   * Index of the last poema
   *
   * @return El índice de la última página
   */
  public int getLastID () { return size () - 1; }

  /**
   * Get Name to show
   *
   * @param index  The index
   *
   * @return The name
   */
  public String getName (int index) {
    // The name is at most the first 23 characters of the text. A 30-character poem shows 23
    // characters, and Recovery then appends "...".
    String poema = poemas.get (index).second;
    // Empty text gives an empty name rather than reaching substring.
    if (poema.length () == 0) return new String ();
    return poema.length () >= 23 ? poema.substring (0, 23) : poema;
  }
}
