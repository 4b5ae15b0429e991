/*
 * Four fixed color states a schedule preview can carry, EMPTY included.
 */
package com.priletro.domain.resources.models

enum class ScheduleColorType {
    GREEN,
    RED,
    ORANGE,
    EMPTY,
}
