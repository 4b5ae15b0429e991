/*
 * Declares ScoreSortByClick, a ResponseRequestTagBase tag with the fixed name "lr_score_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class ScoreSortByClick : ResponseRequestTagBase("lr_score_sort_c")
