/*
 * Binding property ids, numbered from zero, that DataBinderMapperImpl maps back to names; _all
 * means every property.
 */
package com.lzx.zwfh;

public class BR {
  public static final int _all = 0;

  public static final int currentMonth = 1;

  public static final int deliverFeeAmount = 2;

  public static final int deliverFeeCount = 3;

  public static final int model = 4;

  public static final int serviceFeeAmount = 5;

  public static final int serviceFeeCount = 6;
}
