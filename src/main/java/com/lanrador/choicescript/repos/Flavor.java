/*
 * Lists the build variants; currentFlavor always yields GPS, and SCREENSHOTS and FREEBIE count as
 * freebie flavors.
 */
package com.lanrador.choicescript.repos;

public enum Flavor {
  GPS, AMAZON, SCREENSHOTS, FREEBIE;

  public static Flavor currentFlavor() {
    return Flavor.valueOf("gps".toUpperCase());
  }

  public boolean isFreebie() {
    return this == SCREENSHOTS || this == FREEBIE;
  }
}
