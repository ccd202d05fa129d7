package g9;

import android.os.Parcel;
import android.os.Parcelable;

// A recorded IP address: the address, its version (4 or 6) and when it was last seen.
public final class a_2 implements Parcelable {
  public final String A;
  public final int version;
  public final long time;

  public a_2(String address, int version, long time) {
    this.A = address;
    this.version = version;
    this.time = time;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(A);
    dest.writeInt(version);
    dest.writeLong(time);
  }

  public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
    @Override
    public a_2 createFromParcel(Parcel in) {
      return new a_2(in.readString(), in.readInt(), in.readLong());
    }

    @Override
    public a_2[] newArray(int size) {
      return new a_2[size];
    }
  };
}
