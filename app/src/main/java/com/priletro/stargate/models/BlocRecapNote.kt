/*
 * Holds up to five Note entries read from keys note_1 to note_5; each slot stays null when its key
 * is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BlocRecapNote(
    @SerializedName("note_1")
    val note1: Note? = null,
    @SerializedName("note_2")
    val note2: Note? = null,
    @SerializedName("note_3")
    val note3: Note? = null,
    @SerializedName("note_4")
    val note4: Note? = null,
    @SerializedName("note_5")
    val note5: Note? = null
)
