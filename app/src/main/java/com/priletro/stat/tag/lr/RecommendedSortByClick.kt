/*
 * Declares RecommendedSortByClick, a ResponseRequestTagBase tag with the fixed name
 * "lr_recommended_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class RecommendedSortByClick : ResponseRequestTagBase("lr_recommended_sort_c")
