package com.priletro.presentation.scenes.publications

import android.os.Parcel
import java.util.Date

/**
 * Writes a nullable date range as a presence flag then its two ends, and reads it back.
 */
object RangeParceler {
    fun write(range: ClosedRange<Date>?, parcel: Parcel, flags: Int) {
        if (range == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeSerializable(range.start)
            parcel.writeSerializable(range.endInclusive)
        }
    }

    fun create(parcel: Parcel): ClosedRange<Date>? =
        if (parcel.readInt() == 0) null
        else (parcel.readSerializable() as Date)..(parcel.readSerializable() as Date)
}
