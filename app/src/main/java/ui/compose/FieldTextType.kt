package ui.compose

/**
 * The text type [Field] is showing.
 * NUM = Numerical
 * TEXT = Letters and numbers
 * TEXT_READ = Read only
 */
enum class FieldTextType {
    /**
     * The order of constants gives their ordinal values.
     */
    NUM, TEXT, TEXT_READ
}
