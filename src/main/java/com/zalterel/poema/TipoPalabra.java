package com.zalterel.poema;

/**
 * Tipo de palabra.
 */
public enum TipoPalabra {

  /** Palabra aguda */
  AGUDA,
  /** Palabra llana */
  LLANA,
  /** Palabra esdrújula */
  ESDRUJULA,
  /** Palabra sobreesdrújula */
  SOBREESDR;
}
