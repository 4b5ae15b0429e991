/*
 * Sends tag "discover_map_research_thematic_c" and also stores it in variable "#ID_TAG#".
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoverySearchHereThematicClick : TagBase("discover_map_research_thematic_c")
