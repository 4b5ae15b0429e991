/*
 * Declares a single shared TagBase object fixed to the tag popin_legal_message_p.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationLegalDialogDisplay : TagBase(
    tag = "popin_legal_message_p"
)
