/*
 * Three criticality levels, declared as High, Low, Medium, so their ordinal order does not follow
 * severity.
 */
package com.priletro.stat.model

enum class Criticality {
    High,
    Low,
    Medium
}
