/*
 * Holds a return-trip calendar price made of an amount, a currency and a list of SegmentsDTO.
 * writeToParcel emits the value, the currency, a segment count and then each segment inline.
 * createFromParcel reads them back in exactly that order and hands each segment to
 * SegmentsDTO.CREATOR.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

data class ReturnCalendarPriceDTO(
    val value: Double,
    val currency: String,
    val segments: List<SegmentsDTO>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(currency)
        // The count goes before the segments so the reader knows how many SegmentsDTO to decode;
        // for example, two segments write 2 and then two inline records.
        parcel.writeInt(segments.size)
        segments.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnCalendarPriceDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnCalendarPriceDTO {
            return parcel.run {
                val value = readDouble()
                val currency = readString()!!
                val segments = mutableListOf<SegmentsDTO>()
                val segmentsSize = readInt()
                repeat(segmentsSize) {
                    segments.add(SegmentsDTO.CREATOR.createFromParcel(parcel))
                }
                ReturnCalendarPriceDTO(
                    value = value,
                    currency = currency,
                    segments = segments
                )
            }
        }

        override fun newArray(size: Int): Array<ReturnCalendarPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
