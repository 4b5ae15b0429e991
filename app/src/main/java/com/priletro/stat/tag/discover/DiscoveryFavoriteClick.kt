/*
 * Each send() on an instance reports "discover_map_add_favorite_c" with current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryFavoriteClick : TagBase("discover_map_add_favorite_c")
