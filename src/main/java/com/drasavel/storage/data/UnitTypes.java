/*
 * Describes a unit's type attributes as strings that Gson maps from JSON and that are parcelled
 * field by field between Android components. The wrapper finds this object under the key unit_type
 * inside data, and counts any non-null object as data without checking its fields.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

@Deprecated
public class UnitTypes implements Parcelable {

    private String width;
    private String length;
    private String height;
    public String floor;
    @SerializedName("unit_type")
    public String unitType;
    public String inside;
    @SerializedName("door_type")
    public String doorType;

    public UnitTypes() {}

    protected UnitTypes(Parcel in) {
        width = in.readString();
        length = in.readString();
        height = in.readString();
        floor = in.readString();
        unitType = in.readString();
        inside = in.readString();
        // Fields are read in the same order that writeToParcel writes them; here inside is a plain
        // string, unlike the byte-encoded boolean in UnitAvailable.
        doorType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(width);
        dest.writeString(length);
        dest.writeString(height);
        dest.writeString(floor);
        dest.writeString(unitType);
        dest.writeString(inside);
        dest.writeString(doorType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitTypes> CREATOR = new Creator<UnitTypes>() {
        @Override
        public UnitTypes createFromParcel(Parcel in) {
            return new UnitTypes(in);
        }

        @Override
        public UnitTypes[] newArray(int size) {
            return new UnitTypes[size];
        }
    };

    /*
     * Wrapper Classes
     */

    public static class UnitTypesWrapper extends ResponseWrapper {
        public JsonWrapper data;

        @Override
        public boolean hasData() {
            return data != null && data.unitTypes != null;
        }

        @Override
        public int getErrorMessage() {
            return R.string.unit_failed;
        }

        @Override
        public boolean showError() {
            return false;
        }
    }

    public static class JsonWrapper {
        /**
         * Maps the JSON key unit_type inside data to a single UnitTypes object rather than a list.
         */
        @SerializedName("unit_type")
        public UnitTypes unitTypes;
    }
}
