/*
 * Declares SearchHereClick, a ResponseRequestTagBase tag with the fixed name "lr_map_discover_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class SearchHereClick : ResponseRequestTagBase("lr_map_discover_c")
