/*
 * Declares PbLrMapDisplay, a ResponseRequestTagBase tag with the fixed name "pb_lr_map_d".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class PbLrMapDisplay : ResponseRequestTagBase("pb_lr_map_d")
