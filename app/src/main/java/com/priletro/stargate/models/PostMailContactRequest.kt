/*
 * Request body for sending a contact mail, written to JSON by Gson; the five required strings must
 * be supplied, and the copies and phone default to null, which default Gson output omits.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PostMailContactRequest(
    @SerializedName("subject")
    val subject : String,
    @SerializedName("content")
    val content : String,
    @SerializedName("recipient")
    val recipient : String,
    @SerializedName("mail")
    val mail : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("recipient_copy")
    val recipientCopy : String ? = null,
    @SerializedName("recipient_copy_hidden")
    val recipientCopyHidden : String ? = null,
    @SerializedName("phone")
    val phone : String ? = null
)
