/*
 * Each instance's send() reports tag "discover_map_activity_select_c" with the current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryActivityClick : TagBase("discover_map_activity_select_c")
