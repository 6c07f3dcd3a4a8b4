/*
 * Lists the kinds of place a search can return (airport, city or country) as a Parcelable enum
 * that parcels itself by constant name.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

public enum class Type : Parcelable {
    AIRPORT, CITY, COUNTRY;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, and createFromParcel maps it back with valueOf, so an
     * unknown or null name throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    public companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
