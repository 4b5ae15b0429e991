/*
 * Declares LrMapDisplay, a ResponseRequestTagBase tag with the fixed name "lr_map_d".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class LrMapDisplay : ResponseRequestTagBase("lr_map_d")
