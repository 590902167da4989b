package com.swmansion.enriched;

public final class R {
  private R() {}

  public static final class drawable {
    public static int broken_image = 2131230845;

    private drawable() {}
  }
}
