/*
 * Describes a gate by location id, name, coordinates and access controllers, mapped from JSON
 * through Gson's serialized names and passed between Android components as a Parcel. The Parcel
 * constructor must read fields in the order writeToParcel writes them, and the nested list is
 * rebuilt with AccessController.CREATOR.
 */
package com.drasavel.storage.gate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gate implements Parcelable {
    public int id;
    @SerializedName("location_id")
    public int locationId;
    public String name;
    public double latitude;
    public double longitude;

    @SerializedName("access_controllers")
    public List<AccessController> accessControllers;

    public Gate() {}

    protected Gate(Parcel in) {
        id = in.readInt();
        locationId = in.readInt();
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // When writeTypedList was given a null list, createTypedArrayList returns null, so a gate
        // without controllers stays null rather than empty after a round trip.
        accessControllers = in.createTypedArrayList(AccessController.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(locationId);
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeTypedList(accessControllers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Gate> CREATOR = new Creator<Gate>() {
        @Override
        public Gate createFromParcel(Parcel in) {
            return new Gate(in);
        }

        @Override
        public Gate[] newArray(int size) {
            return new Gate[size];
        }
    };
}
