package com.lanrador.choicescript.game;

/**
 * Shows or hides a banner and follows resume, pause and destroy.
 */
public interface BannerManager {
  void resume();
  void pause();
  void destroy();
  boolean isBannerEnabled();
  void showBanner();
  void hideBanner();
}
