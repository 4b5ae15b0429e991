/*
 * Declares LrMapClusterPoiClick, a ResponseRequestTagBase tag with the fixed name
 * "lr_cluster_poi_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class LrMapClusterPoiClick : ResponseRequestTagBase("lr_cluster_poi_c")
