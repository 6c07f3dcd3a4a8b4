/*
 * Holds one direct-flight time option: its local date-time text, the price difference to the
 * current choice, the ticket signature, and whether it is available and currently chosen. Fields
 * are parcelled in constructor order, with the price difference written inline.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class TicketScheduleDTO(
    val datetime: String,
    val priceDiff: PriceDiffDTO,
    val signature: String,
    val isAvailable: Boolean,
    val isCurrent: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime)
        priceDiff.writeToParcel(parcel, flags)
        parcel.writeString(signature)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isCurrent) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketScheduleDTO> {
        override fun createFromParcel(parcel: Parcel) = TicketScheduleDTO(
            datetime = parcel.readString()!!,
            priceDiff = PriceDiffDTO.CREATOR.createFromParcel(parcel),
            signature = parcel.readString()!!,
            isAvailable = parcel.readInt() != 0,
            isCurrent = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TicketScheduleDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketScheduleDTO> = Creator()
    }
}
