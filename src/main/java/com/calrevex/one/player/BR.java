/*
 * Integer ids for data-binding variables: 0 for all, 1 for model.
 */
package com.calrevex.one.player;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
