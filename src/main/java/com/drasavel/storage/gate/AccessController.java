/*
 * Carries an access controller's id and name so Android can flatten it into a Parcel and rebuild
 * it through CREATOR, which calls the Parcel constructor.
 */
package com.drasavel.storage.gate;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessController implements Parcelable {
    int id;
    String name;

    public AccessController() {
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them; if the two orders differ,
     * the fields are read back misaligned.
     */
    protected AccessController(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessController> CREATOR = new Creator<AccessController>() {
        @Override
        public AccessController createFromParcel(Parcel in) {
            return new AccessController(in);
        }

        @Override
        public AccessController[] newArray(int size) {
            return new AccessController[size];
        }
    };
}
