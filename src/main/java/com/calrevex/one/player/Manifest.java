/*
 * Holds a permission name string as a constant for code lookups.
 */
package com.calrevex.one.player;

public final class Manifest {
  public static final class permission {
  public static final String gamestation = "getui.permission.GetuiService.com.player.gamestation";}
}
