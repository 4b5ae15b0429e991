/*
 * Numeric ids for the names that layouts of this module bind to; InnerBrLookup in
 * DataBinderMapperImpl maps the same numbers back to these names, so the two must be kept in step.
 */
package com.priletro.user_content;

public class BR {
  /**
   * _all is 0 and the others run from 1 to 29 without 14 and 22, plus reply and show at 8192000
   * and 8192001; each number appears once, and convertBrIdToString treats any number not listed as
   * unknown.
   */
  public static final int _all = 0;
  public static final int reply = 8192000;
  public static final int add_schedule_listener = 1;
  public static final int apiKey = 2;
  public static final int show = 8192001;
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
  public static final int leave_review_listener = 15;
  public static final int listener = 16;
  public static final int map = 17;
  public static final int phoneNumberString = 18;
  public static final int position = 19;
  public static final int publication = 20;
  public static final int see_click_listener = 21;
  public static final int title = 23;
  public static final int titleContent = 24;
  public static final int transactional_listener = 25;
  public static final int update = 26;
  public static final int versionInfo = 27;
  public static final int viewModel = 28;
  public static final int viewmodel = 29;
}
