/*
 * Singleton tag using TagBase as is, under the name "menu_d".
 */
package com.priletro.stat.tag

object AboutSettingDisplay : TagBase("menu_d")
