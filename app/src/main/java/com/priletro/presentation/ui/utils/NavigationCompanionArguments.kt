package com.priletro.presentation.ui.utils

/**
 * Companion object for navigation arguments
 */
class NavigationCompanionArguments {
    /**
     * Both the writer and the reader of the bundle must use this constant, because its value
     * differs from its name.
     */
    companion object {
        /**
         * Arguments used in the account bundle
         */
        const val ACCOUNT_BUNDLE_ARGS = "tabBarVisibility"
    }
}
