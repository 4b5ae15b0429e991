package com.priletro.presentation;

/**
 * Ids of the bindable properties, as DataBinderMapperImpl.InnerBrLookup numbers them (_all is 0, every
 * property changed); bi_click_listener and searchHint, bound by the home section and search bar layouts
 * but absent from that lookup, follow them.
 */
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

  public static final int gas_station_listener = 11;

  public static final int isEmpty = 12;

  public static final int item = 13;

  public static final int leave_review_listener = 14;

  public static final int listener = 15;

  public static final int map = 16;

  public static final int phoneNumberString = 17;

  public static final int position = 18;

  public static final int publication = 19;

  public static final int see_click_listener = 20;

  public static final int title = 21;

  public static final int titleContent = 22;

  public static final int transactional_listener = 23;

  public static final int update = 24;

  public static final int versionInfo = 25;

  public static final int viewModel = 26;

  public static final int viewmodel = 27;

  public static final int bi_click_listener = 28;

  public static final int searchHint = 29;
}
