/*
 * Declares InvLrMapDisplay, a ResponseRequestTagBase tag with the fixed name "inv_lr_map_d".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class InvLrMapDisplay : ResponseRequestTagBase("inv_lr_map_d")
