/*
 * Each instance's send() reports tag "discover_map_research_activity_c" with the current context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoverySearchHereActivityClick : TagBase("discover_map_research_activity_c")
