package com.zalterel.poema;

import java.util.ArrayList;
import java.util.List;

/**
 * Contiene las sílabas del poema.
 */
public class Silaba {

  /** Vocales en las sílaba */
  protected List<Vocal> vocales = null;
  /** Fragmento de sílaba */
  protected String fragmento;

  /**
   * Contructor parametrizado.
   *
   * @param fragmento La sílaba
   */
  public Silaba (final String fragmento) {
    this.fragmento = fragmento;
    // The vowel list is built once here, so it never follows later changes to the fragment. A null
    // fragment throws NullPointerException in getVocales.
    vocales = getVocales (fragmento);
  }

  /**
   * Obtiene las vocales del fragmento
   *
   * @param fragmento El fragmento
   *
   * @return Las vocales
   */
  private static List<Vocal> getVocales (final String fragmento) {
    List<Vocal> vocal = new ArrayList<Vocal> ();
    // Non-vowel characters, including 'y', are skipped. For example, "quien" yields [U_SINTILDE,
    // I_SINTILDE, E_SINTILDE] and "muy" yields only [U_SINTILDE].
    for (int i = 0; i < fragmento.length (); i++) {
      Vocal vocalElemento = getVocal (fragmento.charAt (i));
      if (vocalElemento != null) vocal.add (vocalElemento);
    }
    return vocal;
  }

  /**
   * Indica si es diptongo, triptongo...
   * 
   * @param vocalFirst  La 1ª vocal del triptongo
   * @param vocalLast   La última vocal del triptongo
   *
   * @return true si es diptongo, triprongo
   */
  private boolean isDiptongo (final Vocal vocalFirst, final Vocal vocalLast) {
    // Only u+i and u+e, both without accent, count as a pair here. Every other two-vowel
    // combination falls through to the per-vowel check in getTonicas.
    if (vocalFirst == Vocal.U_SINTILDE && vocalLast == Vocal.I_SINTILDE) return true;
    if (vocalFirst == Vocal.U_SINTILDE && vocalLast == Vocal.E_SINTILDE) return true;
    return false;
  }

  /**
   * Obtiene la vocal tónica del diptongo.
   * 
   * @param vocalFirst  La 1ª vocal del diptongo
   * @param vocalLast   La última vocal del diptongo
   *
   * @return La vocal tónica del diptongo, o la 1ª vocal si no es diptongo
   */
  private Vocal getDiptongo (final Vocal vocalFirst, final Vocal vocalLast) {
    // For the two accepted pairs the second vowel is the stressed one. For example, "cui" gives
    // I_SINTILDE.
    if (vocalFirst == Vocal.U_SINTILDE && vocalLast == Vocal.I_SINTILDE) return Vocal.I_SINTILDE;
    if (vocalFirst == Vocal.U_SINTILDE && vocalLast == Vocal.E_SINTILDE) return Vocal.E_SINTILDE;
    return vocalFirst;
  }

  /**
   * Da las vocales tónicas encontradas en la sílaba.
   *
   * @return Las vocales tónicas encontradas en la sílaba
   */
  public List<Vocal> getTonicas () {
    // Compruebo si sólo hay una vocal...
    List<Vocal> tonica = new ArrayList<Vocal> ();
    // A lone vowel is stressed even when weak, so "mi" gives [I_SINTILDE]. A fragment with no
    // vowels skips both branches and gives an empty list.
    if (vocales.size () == 1) {
      tonica.add (vocales.get (0));
      return tonica;
    }
    if (vocales.size () == 2 && isDiptongo (vocales.get (0), vocales.get (1))) {
      tonica.add (getDiptongo (vocales.get (0), vocales.get (1)));
    } else {
      // The scan runs from last to first, so the result is in reverse order. For example, vowels
      // [O, A] give [A, O], and [I, A] give only [A] because an unaccented i is not stressed.
      for (int i = vocales.size () - 1; i >= 0; i--) if (isVocalTonica (vocales.get (i))) tonica.add (vocales.get (i));
    }
    return tonica;
  }

  /**
   * Comprueba si las vocales pasadas son la misma vocal (con o sin tilde).
   *
   * @param v1 La 1ª vocal a comprobar
   * @param v2 La 2ª vocal a comprobar
   *
   * @return true si v1 y v2 son la misma vocal
   */
  protected static boolean isEqualsTonic (final Vocal v1, final Vocal v2) {
    // ü is treated as the same vowel as u and ú. A null v1 throws NullPointerException in the
    // switch.
    switch (v1) {
      case A_SINTILDE:
      case A_CONTILDE:
        return v2 == Vocal.A_SINTILDE || v2 == Vocal.A_CONTILDE;
      case E_SINTILDE:
      case E_CONTILDE:
        return v2 == Vocal.E_SINTILDE || v2 == Vocal.E_CONTILDE;
      case I_SINTILDE:
      case I_CONTILDE:
        return v2 == Vocal.I_SINTILDE || v2 == Vocal.I_CONTILDE;
      case O_SINTILDE:
      case O_CONTILDE:
        return v2 == Vocal.O_SINTILDE || v2 == Vocal.O_CONTILDE;
      case U_SINTILDE:
      case U_CONTILDE:
      case U_DIERESIS:
        return v2 == Vocal.U_SINTILDE || v2 == Vocal.U_CONTILDE || v2 == Vocal.U_DIERESIS;
      default:
        return false;
    }
  }

  /**
   * Obtiene la vocal del caracter.
   *
   * @param car El caracter
   *
   * @return La vocal del caracter, null en otro caso
   */
  private static Vocal getVocal (final char car) {
    // Only Spanish vowels in either case are mapped. Any other character gives null, which the
    // Vocal-based checks below cannot take.
    switch (car) {
      case 'a':
      case 'A':
        return Vocal.A_SINTILDE;
      case 'á':
      case 'Á':
        return Vocal.A_CONTILDE;
      case 'e':
      case 'E':
        return Vocal.E_SINTILDE;
      case 'é':
      case 'É':
        return Vocal.E_CONTILDE;
      case 'i':
      case 'I':
        return Vocal.I_SINTILDE;
      case 'í':
      case 'Í':
        return Vocal.I_CONTILDE;
      case 'o':
      case 'O':
        return Vocal.O_SINTILDE;
      case 'ó':
      case 'Ó':
        return Vocal.O_CONTILDE;
      case 'u':
      case 'U':
        return Vocal.U_SINTILDE;
      case 'ú':
      case 'Ú':
        return Vocal.U_CONTILDE;
      case 'ü':
      case 'Ü':
        return Vocal.U_DIERESIS;
      default:
        return null;
    }
  }

  /**
   * Comprueba si las dos vocales pasadas como parámetro son fuertes
   *
   * @param vocal1  La primera vocal
   * @param vocal2  La segunda vocal
   *
   * @return true si las dos vocales pasadas como parámetro son fuertes
   */
  protected static boolean isVocalesFuertes (final char vocal1, final char vocal2) {
    // Both characters must be vowels. For any other character getVocal gives null and the switch
    // in isVocalFuerte throws NullPointerException.
    return isVocalFuerte (vocal1) && isVocalFuerte (vocal2);
  }

  /**
   * Comprueba si la vocal es tónica (fuerte, o débil con tilde).
   *
   * @param vocal La vocal
   *
   * @return  true si la vocal es tónica
   */
  private static boolean isVocalTonica (final Vocal vocal) {
    // Strong vowels are always stressed. Weak ones are stressed only with an acute accent, so ü
    // never is.
    if (isVocalFuerte (vocal)) return true;
    switch (vocal) {
      case I_CONTILDE:
      case U_CONTILDE:
        return true;
    }
    return false;
  }

  /**
   * Comprueba si el caracter pasado como parámetro es fuerte
   *
   * @param vocal La vocal
   *
   * @return true si el caracter pasado como parámetro es fuerte
   */
  private static boolean isVocalFuerte (final Vocal vocal) {
    // a, e and o count as strong with or without accent. i, u and ü never do.
    switch (vocal) {
      case A_SINTILDE:
      case E_SINTILDE:
      case O_SINTILDE:
        return true;
      case A_CONTILDE:
      case E_CONTILDE:
      case O_CONTILDE:
        return true;
    }
    return false;
  }

  /**
   * Comprueba si el caracter pasado como parámetro es fuerte
   *
   * @param vocal La vocal
   *
   * @return true si el caracter pasado como parámetro es fuerte
   */
  public static boolean isVocalFuerte (final char vocal) {
    // The character must be a vowel, since a null Vocal makes the switch throw
    // NullPointerException.
    return isVocalFuerte (getVocal (vocal));
  }

  /**
   * Comprueba si el caracter pasado como parámetro es tónica (con acento)
   *
   * @param vocal La vocal
   *
   * @return true si el caracter pasado como parámetro es tónico
   */
  public static boolean isVocalTonica (final char vocal) {
    return isVocalTonica (getVocal (vocal));
  }
}
