/*
 * Declares two enum constants, ToMeasure and Dependent, used as slot identifiers.
 */
package ui.compose

enum class SlotsEnum {
    ToMeasure, Dependent
}
