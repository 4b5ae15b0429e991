/*
 * Holds one autocomplete interaction and renders it as a compact brace string, which the
 * autocomplete configurators pass on as a parameter value.
 */
package com.priletro.stat.context

data class AutoCompleteStatData(
    val historic: List<String>,
    val suggestions: List<String>,
    val autoCompleteRequested: Boolean,
    val selectedIndex: Int,
    val userRequest: String
) {
    /**
     * Example: historic [a], suggestions [b, c], requested true, index 2, request b gives
     * {his:[a],sug:[b, c],s:1,rg:2,in:b}.
     */
    override fun toString(): String {
        return "{his:" + historic + ",sug:" + suggestions + ",s:" + isAutoCompleteRequestedValue + ",rg:" + selectedIndex + ",in:" + userRequest + "}"
    }

    private val isAutoCompleteRequestedValue: Int
        get() = if (autoCompleteRequested) 1 else 0
}
