/*
 * Public singleton; send() reports tag "discover_map_icon_c" via the injected sender.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

object DiscoveryIconClick : TagBase("discover_map_icon_c")
