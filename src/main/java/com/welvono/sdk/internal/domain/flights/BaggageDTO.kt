/*
 * Describes a baggage allowance: a required count plus six optional size and weight numbers,
 * parcelled in constructor order. Each optional number is written as a presence flag followed,
 * only when present, by the value, and the creator reads the flag to decide whether to read a
 * value.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class BaggageDTO(
    val count: Int,
    val weight: Int?,
    val height: Int?,
    val length: Int?,
    val sumDimension: Int?,
    val totalWeight: Int?,
    val width: Int?,
): Parcelable {
    companion object CREATOR: Parcelable.Creator<BaggageDTO> {
        override fun createFromParcel(parcel: Parcel): BaggageDTO = with(parcel) {
            BaggageDTO(
                readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BaggageDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // count is never null, so it gets no presence flag.
        writeInt(count)
        if (weight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(weight)
        }
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height)
        }
        if (length == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(length)
        }
        if (sumDimension == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sumDimension)
        }
        if (totalWeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalWeight)
        }
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
    }
}
