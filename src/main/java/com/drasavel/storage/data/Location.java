/*
 * Describes one storage site as parsed by Gson: contact and branding strings, feature flags that
 * switch app features on or off, and its list of gates. The two lookup methods walk that gate
 * list, one gathering the access controllers of all gates and one finding a gate by id. The Parcel
 * constructor and writeToParcel share one fixed field order so a Location can be passed between
 * Android components intact. SingleLocationWrapper and LocationWrapper are the response shapes for
 * one site and for a list of sites.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;
import com.drasavel.storage.gate.AccessController;
import com.drasavel.storage.gate.Gate;

import java.util.ArrayList;
import java.util.List;

public class Location implements Parcelable {
    public int id;
    @SerializedName("api_key")
    public String apiKey;
    public String terms;
    public String website;
    public String address;
    public String address2;
    public String city;
    public String state;
    public String zip;
    public String phone;
    public String email;
    public String photo;
    @SerializedName("start_color")
    public String startColor;
    @SerializedName("end_color")
    public String endColor;
    @SerializedName("app_logo")
    public String logo;
    @SerializedName("red_lock")
    public boolean redLock;
    @SerializedName("fence_present")
    public boolean fencePresent;
    public String contract;
    @SerializedName("site_name")
    public String siteName;
    @SerializedName("allow_rentals")
    public boolean allowRentals;
    @SerializedName("has_esign")
    public boolean hasEsign;
    @SerializedName("allow_move_out")
    public boolean allowMoveOut;
    @SerializedName("allow_profile_edits")
    public boolean allowEditProfile;
    public List<Gate> gates;
    @SerializedName("insurance_policy")
    public String insurancePolicy;
    @SerializedName("have_insurance")
    public boolean haveInsurance;
    @SerializedName("require_insurance")
    public boolean requireInsurance;
    @SerializedName("military_service")
    public boolean allowMilitaryDiscount;

    public Location() {
    }

    /**
     * Flattens the controllers of all gates into one new list, in gate order. Gates with a null or
     * empty controller list add nothing, and a missing gate list yields an empty list rather than
     * null, so callers can iterate without a check.
     */
    public List<AccessController> getAccessControllers() {
        List<AccessController> controllers = new ArrayList<>();
        if (gates != null && !gates.isEmpty()) {
            for (Gate gate : gates) {
                if (gate.accessControllers != null && !gate.accessControllers.isEmpty()) {
                    controllers.addAll(gate.accessControllers);
                }
            }
        }
        return controllers;
    }

    /**
     * Linear search that returns the first gate whose id matches. It returns null when there is no
     * gate list or no match, so callers must handle null.
     */
    public Gate getGateById(int id) {
        if (gates != null && !gates.isEmpty()) {
            for (Gate gate : gates) {
                if (gate.id == id) {
                    return gate;
                }
            }
        }
        return null;
    }

    /**
     * Field order here must mirror writeToParcel one for one. Each boolean travels as a single
     * byte, 1 for true and 0 for false, and any nonzero byte is read back as true.
     */
    protected Location(Parcel in) {
        id = in.readInt();
        apiKey = in.readString();
        terms = in.readString();
        website = in.readString();
        address = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        phone = in.readString();
        email = in.readString();
        photo = in.readString();
        startColor = in.readString();
        endColor = in.readString();
        logo = in.readString();
        redLock = in.readByte() != 0;
        fencePresent = in.readByte() != 0;
        contract = in.readString();
        siteName = in.readString();
        allowRentals = in.readByte() != 0;
        hasEsign = in.readByte() != 0;
        allowMoveOut = in.readByte() != 0;
        allowEditProfile = in.readByte() != 0;
        // Pairs with writeTypedList below, and each gate is rebuilt through Gate.CREATOR. A null
        // gate list written there comes back as null here.
        gates = in.createTypedArrayList(Gate.CREATOR);
        insurancePolicy = in.readString();
        haveInsurance = in.readByte() != 0;
        requireInsurance = in.readByte() != 0;
        allowMilitaryDiscount = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(apiKey);
        dest.writeString(terms);
        dest.writeString(website);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(photo);
        dest.writeString(startColor);
        dest.writeString(endColor);
        dest.writeString(logo);
        dest.writeByte((byte) (redLock ? 1 : 0));
        dest.writeByte((byte) (fencePresent ? 1 : 0));
        dest.writeString(contract);
        dest.writeString(siteName);
        dest.writeByte((byte) (allowRentals ? 1 : 0));
        dest.writeByte((byte) (hasEsign ? 1 : 0));
        dest.writeByte((byte) (allowMoveOut ? 1 : 0));
        dest.writeByte((byte) (allowEditProfile ? 1 : 0));
        dest.writeTypedList(gates);
        dest.writeString(insurancePolicy);
        dest.writeByte((byte) (haveInsurance ? 1 : 0));
        dest.writeByte((byte) (requireInsurance ? 1 : 0));
        dest.writeByte((byte) (allowMilitaryDiscount ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * Used when a single site is requested. Any non-null object counts as data, even if its fields
     * are empty.
     */
    public static class SingleLocationWrapper extends ResponseWrapper {
        public Location data;

        public boolean hasData() {
            return data != null;
        }

        public int getErrorMessage() {
            return R.string.location_failed;
        }
    }

    /**
     * Unlike SingleLocationWrapper, an empty list counts as a failure here, so hasErrors shows the
     * location error when the server returns no sites.
     */
    public static class LocationWrapper extends ResponseWrapper {
        public ArrayList<Location> data;

        public boolean hasData() {
            return data != null && !data.isEmpty();
        }

        public int getErrorMessage() {
            return R.string.location_failed;
        }
    }
}
