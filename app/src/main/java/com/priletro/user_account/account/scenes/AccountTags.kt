package com.priletro.user_account.account.scenes

import com.priletro.stat.tag.TagBase

/** Tag sent when the user asks to sign in. */
object ConnectClick : TagBase("connection_account_c")

/** Tag sent when the user signs out. */
object DisconnectClick : TagBase("disconnection_account_c")

/** Tag sent when the mail app is opened to validate the account. */
object AccountValidationMailClick : TagBase("validation_mail_account_c")

/** Tag sent when the account update form is shown. */
object AccountUpdateDisplay : TagBase("update_account_d")

/** Tag sent when the account update form is saved. */
object AccountUpdateValidationClick : TagBase("validation_update_account_c")

/** Tag sent when the validation mail is asked for again. */
object AccountValidationResendClick : TagBase("validation_mail_resend_account_c")
