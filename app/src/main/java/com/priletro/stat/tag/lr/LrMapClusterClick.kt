/*
 * Declares LrMapClusterClick, a ResponseRequestTagBase tag with the fixed name
 * "lr_real_cluster_poi_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class LrMapClusterClick : ResponseRequestTagBase("lr_real_cluster_poi_c")
