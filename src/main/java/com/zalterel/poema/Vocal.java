package com.zalterel.poema;

/**
 * Vocal (con o sin tilde, la diéresis se considera vocal sin tilde).
 */
public enum Vocal {

  /** 'a' */
  A_SINTILDE (false),
  /** 'á' */
  A_CONTILDE (true),
  /** 'e' */
  E_SINTILDE (false),
  /** 'é' */
  E_CONTILDE (true),
  /** 'i' */
  I_SINTILDE (false),
  /** 'í' */
  I_CONTILDE (true),
  /** 'o' */
  O_SINTILDE (false),
  /** 'ó' */
  O_CONTILDE (true),
  /** 'u' */
  U_SINTILDE (false),
  /** 'ú' */
  U_CONTILDE (true),
  /** 'ü' */
  U_DIERESIS (false);

  /** Indica si tiene tilde */
  private boolean tilde;

  /**
   * Constructor parametrizado 
   *
   * @param tilde Si tiene tilde 
   */
  private Vocal (final boolean tilde) {
    // Only acute-accented vowels have tilde set. U_DIERESIS is false, so hasTilde does not report
    // ü as accented.
    this.tilde = tilde;
  }

  /**
   * Indica si tiene una tilde
   *
   * @return true si tiene tilde
   */
  public boolean hasTilde () {
    return this.tilde;
  }
}
