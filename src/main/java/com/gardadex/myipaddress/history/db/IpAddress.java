/*
 * Immutable record of one address, made Parcelable so it can travel in bundles and intents.
 */
package com.gardadex.myipaddress.history.db;

import android.os.Parcel;
import android.os.Parcelable;

// A recorded IP address: the address, its version (4 or 6) and when it was last seen.
public final class IpAddress implements Parcelable {
  public final String address;
  public final int version;
  public final long time;

  public IpAddress(String address, int version, long time) {
    this.address = address;
    this.version = version;
    this.time = time;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order of address, version, time must match the read order in createFromParcel, or
    // the fields come back swapped.
    dest.writeString(address);
    dest.writeInt(version);
    dest.writeLong(time);
  }

  public static final Parcelable.Creator<IpAddress> CREATOR = new Parcelable.Creator<IpAddress>() {
    @Override
    public IpAddress createFromParcel(Parcel in) {
      return new IpAddress(in.readString(), in.readInt(), in.readLong());
    }

    @Override
    public IpAddress[] newArray(int size) {
      return new IpAddress[size];
    }
  };
}
