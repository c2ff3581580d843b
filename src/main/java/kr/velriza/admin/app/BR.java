/*
 * Integer ids for bindable variable names used by data binding; each value matches the name stored
 * for it in DataBinderMapperImpl's BR lookup table.
 */
package kr.velriza.admin.app;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int addr = 3;

  public static final int data = 4;

  public static final int dialog = 5;

  public static final int driver = 6;

  public static final int fragment = 7;

  public static final int naverfragment = 8;

  public static final int position = 9;

  public static final int selPos = 10;

  public static final int selectPos = 11;
}
