/*
 * Declares DistanceSortByClick, a ResponseRequestTagBase tag with the fixed name
 * "lr_distance_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class DistanceSortByClick : ResponseRequestTagBase("lr_distance_sort_c")
