/*
 * Declares class BR, which holds only the integer constant _all, equal to zero.
 */
package com.brirefen.zbthz;

public class BR {
  public static final int _all = 0;
}
