/*
 * Holds integer ids for bindable names, which the binder mapper turns back into strings.
 */
package com.torronex.researchexperts;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
