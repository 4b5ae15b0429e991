/*
 * Each send() on an instance reports "discover_map_poi_c" with current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryMapPoiClick : TagBase("discover_map_poi_c")
