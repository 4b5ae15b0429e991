/*
 * Each send() on an instance reports "discover_map_pdr_d" with current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryPdrDisplay : TagBase("discover_map_pdr_d")
