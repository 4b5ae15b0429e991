/*
 * Sends tag "discover_map_activity_icon_c" and also stores it in variable "#ID_TAG#".
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryMapActivityIconClick : TagBase("discover_map_activity_icon_c")
