/*
 * Declares one shared TagBase object fixed to the tag popin_legal_message_continue_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationLegalDialogContinueClick : TagBase(
    tag = "popin_legal_message_continue_c"
)
