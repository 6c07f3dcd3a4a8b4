/*
 * Pairs a badge kind with its meta data and parcels both by handing the same Parcel to each part's
 * own parcel code.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class BadgesDTO(
    val type: BadgeType,
    val meta: BadgesMetaDTO
): Parcelable {
    companion object CREATOR: Parcelable.Creator<BadgesDTO> {
        override fun createFromParcel(parcel: Parcel): BadgesDTO = with(parcel) {
            BadgesDTO(
                BadgeType.CREATOR.createFromParcel(this),
                BadgesMetaDTO.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BadgesDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // No size or tag separates the parts, so this write order must match the read order in
        // createFromParcel: type first, then meta.
        type.writeToParcel(this, flags)
        meta.writeToParcel(this, flags)
    }
}
