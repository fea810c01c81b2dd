/*
 * Holds one storage unit as Gson maps it from JSON field names, and makes it Parcelable so it can
 * be passed between Android components. The Parcel constructor and writeToParcel must read and
 * write the same fields in the same order. The nested wrappers model response bodies: UnitWrapper
 * carries a unit list, DeleteWrapper reports a delete outcome and shows a Toast on failure, and
 * UnitLoginWrapper nests one unit under a unit field.
 */
package com.drasavel.storage.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

import java.util.List;

public class Unit implements Parcelable {

    public String id;
    @SerializedName("unit_id")
    public String unitId;
    @SerializedName("unit_type_id")
    public String unitTypeId;
    @SerializedName("service_name")
    public String serviceName;
    @SerializedName("rent_fee")
    public String rent_fee;
    @SerializedName("access_code")
    public String accessCode;
    public String name;
    public double balance;
    public boolean locked;
    @SerializedName("unit_name")
    public String unitNumber;
    public boolean primary;

    public Unit() {}

    public UnitLoginWrapper getLoginWrapper() {
        return new Unit.UnitLoginWrapper(this);
    }

    /**
     * Past due only when money is owed and the unit is locked: a balance of 12.5 with locked false
     * gives false, and a zero balance gives false even when locked.
     */
    public Boolean isPastDue() {
        return (balance > 0 && locked);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either method
     * must be mirrored in the other or later fields are read from the wrong positions. Booleans
     * come back from single bytes, where nonzero means true.
     */
    protected Unit(Parcel in) {
        id = in.readString();
        unitId = in.readString();
        unitTypeId = in.readString();
        serviceName = in.readString();
        rent_fee = in.readString();
        accessCode = in.readString();
        name = in.readString();
        balance = in.readDouble();
        locked = in.readByte() != 0;
        unitNumber = in.readString();
        primary = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(unitId);
        dest.writeString(unitTypeId);
        dest.writeString(serviceName);
        dest.writeString(rent_fee);
        dest.writeString(accessCode);
        dest.writeString(name);
        dest.writeDouble(balance);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeString(unitNumber);
        dest.writeByte((byte) (primary ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild Unit objects and arrays
     * from a Parcel.
     */
    public static final Creator<Unit> CREATOR = new Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel in) {
            return new Unit(in);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };

    /*
     * Wrapper Classes
     */

    public static class UnitWrapper extends ResponseWrapper {
        public InnerUnit data;

        @Override
        public boolean hasData() {
            // Counts as having data only when both the data object and its units list arrived; an
            // empty list still counts.
            return data != null && data.units != null;
        }

        @Override
        public int getErrorMessage() {
            return R.string.failed_to_get_units;
        }

        public static class InnerUnit {
            public List<Unit> units;
        }
    }

    public static class DeleteWrapper {
        public boolean status;
        public String[] errors;
        public InnerData data;

        public boolean hasData() {
            return status && data != null && TextUtils.equals(data.result, "success");
        }

        /**
         * Returns true on any failure so callers can stop. Server errors take priority and only
         * the first one is shown. Otherwise a missing or non-success result shows the
         * delete_unit_failed string, but only when showError allows it.
         */
        public boolean hasErrors(Context context) {
            if (errors != null) {
                Toast.makeText(context, errors[0], Toast.LENGTH_LONG).show();
                return true;
            } else if (!hasData()) {
                if (showError()) {
                    Toast.makeText(context, getErrorMessage(), Toast.LENGTH_LONG).show();
                }
                return true;
            } else {
                return false;
            }
        }

        public int getErrorMessage() {
            return R.string.delete_unit_failed;
        }

        public boolean showError() {
            return true;
        }

        public static class InnerData {
            public String result;
        }
    }

    public static class UnitLoginWrapper {
        public Unit unit;

        public UnitLoginWrapper(Unit unit) {
            this.unit = unit;
        }
    }
}
