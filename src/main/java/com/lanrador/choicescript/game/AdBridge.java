/*
 * Lets callers show a full-screen advertisement and release the ad code.
 */
package com.lanrador.choicescript.game;

public interface AdBridge {
  void displayFullScreenAdvertisement();
  void destroy();
}
