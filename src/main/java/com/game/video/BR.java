package com.game.video;

/**
 * Ids of the variables that the app's layouts declare, as DataBinderMapperImpl's InnerBrLookup
 * names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int is_check = 1;

  public static final int m = 2;

  public static final int msg = 3;

  public static final int provalue = 4;

  public static final int v = 5;
}
