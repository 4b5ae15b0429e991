/*
 * Each instance's send() reports tag "discover_map_d" with the current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryMapDisplay : TagBase("discover_map_d")
