package com.lorveria.toolbox

/**
 * Represents a customizable SPT pre-prompt dialog with primary and secondary action buttons,
 * as well as a title and a descriptive message.
 *
 * This class is designed to encapsulate the configuration for a SPT Location permission pre-prompt dialog.
 *
 * It provides an immutable view of dialog data via its `val` properties, while enabling
 * convenient construction through the nested `Builder` class.
 *
 * @property okButText The text for the primary action button (e.g., "OK" or "Accept").
 * @property nokButText The text for the secondary action button (e.g., "Cancel" or "Deny").
 * @property title The title of the dialog, displayed at the top.
 * @property message The detailed message or description displayed in the dialog.
 *
 */
class SPTLocDialog private constructor(
    internal val okButText: String = "",
    internal val nokButText: String = "",
    internal val title: String = "",
    internal val message: String= ""
) {

    /**
     * accepted is true for the primary button and false for the secondary one.
     */
    interface DialogActionListener {
        fun onAction(accepted: Boolean)
    }

    /**
     * Being a data class, two builders with the same pending texts are equal.
     */
    data class Builder @JvmOverloads constructor(
        private var mOkButtonText: String? = null,
        private var mNokButtonText: String? = null,
        private var mTitle: String? = null,
        private var mMessage: String? = null
    ) {

        /**
         * Each setter returns the same builder, so calls can be chained.
         */
        fun okButtonText(text: String) =
            apply { this.mOkButtonText = text }

        /**
         * Sets the secondary (nok) button text.
         */
        fun cancelButtonText(text: String) =
            apply { this.mNokButtonText = text }

        fun title(title: String) = apply { this.mTitle = title }
        fun message(message: String) = apply { this.mMessage = message }

        /**
         * The private constructor makes this the only way to create a dialog. Any text left unset
         * becomes an empty string.
         */
        fun build(): SPTLocDialog {
            return SPTLocDialog(
                okButText = mOkButtonText ?: "",
                nokButText = mNokButtonText ?: "",
                title = mTitle ?: "",
                message = mMessage ?: ""
            )
        }
    }
}
