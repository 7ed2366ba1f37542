package com.zalterel.versometro;

import com.zalterel.bbdd.BBDD;
import com.zalterel.poema.Poema;

import java.util.List;

/**
 * Libro de poemas.
 */
public class Book {

  /** Libro de poemas */
  private static Book instance = null;
  /** Poemas del libro */
  private List<Poema> poemas = null;

  /**
   * Constructor.
   *
   * @param bbdd  Base de datos
   */
  private Book (BBDD bbdd) {
    // The book keeps the list returned by loadTables, and add and remove change that same list.
    poemas = bbdd.loadTables ();
  }

  /**
   * Obtiene la instancia singleton de la clase.
   *
   * @param bbdd  Base de datos
   *
   * @return  La instancia única
   */
  public static Book getInstance (BBDD bbdd) {
    // Only the first call's bbdd is used. Later calls ignore the argument and return the same
    // instance.
    if (instance == null) instance = new Book (bbdd);
    return instance;
  }

  /**
   * Obtiene el poema de la página.
   *
   * @param index  Índice del poema
   *
   * @return El poema página
   */
  public Poema get (int index) { return poemas.get (index); }

  public void add (Poema poema) {poemas.add (poema); }

  public void remove (Poema poema) {poemas.remove (poema); }

  /**
   * getLastID is derived from this count, so an empty book gives -1.
   */
  public int size () {return poemas.size (); }

  /**
   * Obtiene el índice de la última página.
   *
   * @return El índice de la última página
   */
  public int getLastID () { return size () - 1; }
}
