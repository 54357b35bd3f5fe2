/*
 * Holds five public static int constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.bytedance.ad.sdk.ad_mediation_sdk;

public final class R$id {
  public static final int rPHU = 2131232588;

  public static final int t9bptv = 2131232587;

  public static final int TOlgBG1amc = 2131232591;

  public static final int mk = 2131232590;

  public static final int pwaC = 2131232592;

  private R$id() {
  }
}
