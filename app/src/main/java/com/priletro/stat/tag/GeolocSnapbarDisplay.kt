/*
 * Singleton tag whose TagBase name is the fixed "geoloc_snapbar_d".
 */
package com.priletro.stat.tag

object GeolocSnapbarDisplay : TagBase("geoloc_snapbar_d")
