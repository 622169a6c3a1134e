/*
 * Holds three custom permission names as string constants, so code can refer to them by field
 * instead of by literal.
 */
package com.yz.ccdemo.ovu;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.yz.ccdemo.ovu.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.yz.ccdemo.ovu.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.yz.ccdemo.ovu.permission.MIPUSH_RECEIVE";
  }
}
