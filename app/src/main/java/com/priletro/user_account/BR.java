/*
 * Holds the integer ids that name bindable variables and properties, where _all at 0 stands for
 * every property at once. The ids are unique but not dense: 14 and 22 are unused, and three ids
 * sit far outside the 0 to 29 run.
 */
package com.priletro.user_account;

public class BR {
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

  /**
   * Shares the high range with message and viewPagerAdapter.
   */
  public static final int email = 8257536;

  public static final int gas_station_listener = 11;

  public static final int isEmpty = 12;

  public static final int item = 13;

  public static final int leave_review_listener = 15;

  public static final int listener = 16;

  public static final int map = 17;

  public static final int message = 8257537;

  public static final int phoneNumberString = 18;

  public static final int position = 19;

  public static final int publication = 20;

  public static final int see_click_listener = 21;

  public static final int title = 23;

  public static final int titleContent = 24;

  public static final int transactional_listener = 25;

  public static final int update = 26;

  public static final int versionInfo = 27;

  /**
   * viewModel and viewmodel are separate ids, 28 and 29, because names are case-sensitive.
   */
  public static final int viewModel = 28;

  public static final int viewPagerAdapter = 8257538;

  public static final int viewmodel = 29;
}
