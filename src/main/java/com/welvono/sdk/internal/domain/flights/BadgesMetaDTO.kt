/*
 * Holds a badge's optional type, a map of name strings and its colors, and writes them to a Parcel
 * in a fixed order that createFromParcel reads back: type, entry count, key and value pairs, then
 * colors.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class BadgesMetaDTO(
    val type: String?,
    val name: Map<String, String>,
    val colors: ColorsDTO
): Parcelable {
    companion object CREATOR: Parcelable.Creator<BadgesMetaDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BadgesMetaDTO = with(parcel) {
            BadgesMetaDTO(
                readString(),
                readInt().let { n ->
                    // Entries are read as they were written, without null checks
                    LinkedHashMap<String?, String?>(n)
                        .apply {
                            for (i in 0 until n) {
                                put(readString(), readString())
                            }
                        } as Map<String, String>
                },
                ColorsDTO.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BadgesMetaDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // The count comes first so the reader knows how many pairs follow; an empty map writes
        // just 0.
        writeInt(name.size)
        for ((key, value) in name) {
            writeString(key)
            writeString(value)
        }
        colors.writeToParcel(this, flags)
    }
}
