package com.priletro.widget;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int shortcut_widget_min_height = 0x7f0703b7;

    public static int shortcut_widget_min_width = 0x7f0703b8;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_cercle_icon = 0x7f0800ed;

    public static int ic_widget_app_logo = 0x7f08028a;

    public static int ic_widget_app_title = 0x7f08028b;

    public static int ic_widget_search = 0x7f08028c;

    public static int image_widget_search = 0x7f0802d3;

    public static int image_widget_search_shortcuts = 0x7f0802d4;

    private drawable() {
    }
  }

  public static final class string {
    public static int widget_search__shortcut_title = 0x7f1404ee;

    public static int widget_search_shortcut_bar = 0x7f1404ef;

    public static int widget_search_title = 0x7f1404f0;

    public static int widget_search_top_bar = 0x7f1404f1;

    private string() {
    }
  }

  public static final class xml {
    public static int search_bar_widget_info = 0x7f18000b;

    public static int search_shortcut_widget_info = 0x7f18000e;

    private xml() {
    }
  }
}
