/*
 * Each send() on an instance reports "discover_map_activity_select_all_c" with current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoverySeeAllActivitiesClick : TagBase("discover_map_activity_select_all_c")
