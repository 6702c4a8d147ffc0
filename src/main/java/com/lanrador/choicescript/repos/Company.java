/*
 * Picks the publisher from the package name: the omnibus package maps to COG and any other package
 * to HG.
 */
package com.lanrador.choicescript.repos;

import android.content.Context;

public enum Company {
  COG("publisher-one.example"),
  HG("publisher-two.example");

  public final String emailDomain;

  Company(String emailDomain) {
    this.emailDomain = emailDomain;
  }

  public static Company company(Context context) {
    if ("com.lanrador.omnibus".equals(context.getPackageName())) {
      return COG;
    } else {
      return HG;
    }
  }

  /**
   * Lower-cased constant name, e.g. cog, used to build per-company URLs.
   */
  public static String companyName(Context context) {
    return company(context).name().toLowerCase();
  }
}
