/*
 * Gives each bindable property name a fixed integer id, numbered 0 to 29 with no gaps, so binding
 * code can refer to properties by number. The mapper in this package turns each id back into its
 * name through a table holding the same pairs.
 */
package com.priletro.transac;

public class BR {
  /**
   * Id 0 belongs to _all rather than a named property. viewModel and viewmodel differ only in case
   * and get the distinct ids 28 and 29, so they are two separate properties.
   */
  public static final int _all = 0;

  public static final int add_schedule_listener = 1;

  public static final int apiKey = 2;

  public static final int bottomSheet = 3;

  public static final int cityViewModel = 4;

  public static final int click_listener = 5;

  public static final int contact_listener = 6;

  public static final int cqlr_listener = 7;

  public static final int ctaContentDescription = 8;

  public static final int ctaTitle = 9;

  public static final int dialog = 10;

  public static final int gas_station_listener = 11;

  public static final int isEmpty = 12;

  public static final int item = 13;

  public static final int itemsVisible = 14;

  public static final int leave_review_listener = 15;

  public static final int listener = 16;

  public static final int map = 17;

  public static final int phoneNumberString = 18;

  public static final int position = 19;

  public static final int publication = 20;

  public static final int see_click_listener = 21;

  public static final int summaryLoading = 22;

  public static final int title = 23;

  public static final int titleContent = 24;

  public static final int transactional_listener = 25;

  public static final int update = 26;

  public static final int versionInfo = 27;

  public static final int viewModel = 28;

  public static final int viewmodel = 29;
}
