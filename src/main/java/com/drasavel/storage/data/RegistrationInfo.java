/*
 * Collects what is gathered during a unit rental sign-up, from dates, unit and location to
 * contact, identity and payment details, and carries it between Android components as a
 * Parcelable. Nested Location, Types and UnitAvailable go through writeParcelable, while the Rent
 * result goes through Java serialization. The two date setters move incoming timestamps one day
 * inward, the start later and the end earlier, and keep the raw string when it will not parse.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RegistrationInfo implements Parcelable {
    public String startDate;
    public String endDate;
    public String unitId;
    public Location location;
    public Types type;
    public UnitAvailable unitAvailable;
    public String firstName;
    public String lastName;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String cellPhone;
    public String altPhone;
    public String email;
    public String password;
    public String signature;
    public String driversLicense;
    public String licensePhotoUri;
    public String ssn;
    public String company;
    public String moveInTotal;
    public String insuranceId;
    public String customerId;
    public Rent rent;

    public RegistrationInfo() {
    }

    /**
     * Reads the same sequence writeToParcel writes, which differs from the field declaration
     * order; both methods must be changed together, since a mismatch puts strings into the wrong
     * fields without any error.
     */
    protected RegistrationInfo(Parcel in) {
        unitId = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
        type = in.readParcelable(Types.class.getClassLoader());
        unitAvailable = in.readParcelable(UnitAvailable.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        driversLicense = in.readString();
        cellPhone = in.readString();
        altPhone = in.readString();
        email = in.readString();
        password = in.readString();
        signature = in.readString();
        licensePhotoUri = in.readString();
        moveInTotal = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        customerId = in.readString();
        ssn = in.readString();
        company = in.readString();
        insuranceId = in.readString();
        // The cast relies on writeToParcel having stored a Rent, or null, at this final position.
        rent = (Rent) in.readSerializable();
    }

    public static final Creator<RegistrationInfo> CREATOR = new Creator<RegistrationInfo>() {
        @Override
        public RegistrationInfo createFromParcel(Parcel in) {
            return new RegistrationInfo(in);
        }

        @Override
        public RegistrationInfo[] newArray(int size) {
            return new RegistrationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitId);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(unitAvailable, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(driversLicense);
        dest.writeString(cellPhone);
        dest.writeString(altPhone);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(signature);
        dest.writeString(licensePhotoUri);
        dest.writeString(moveInTotal);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(customerId);
        dest.writeString(ssn);
        dest.writeString(company);
        dest.writeString(insuranceId);
        dest.writeSerializable(rent);
    }

    /**
     * Parses and formats timestamps with milliseconds and a numeric zone offset such as +0000;
     * formatting uses the device's default time zone, so the offset in a stored value can differ
     * from the one received while naming the same instant.
     */
    private static final SimpleDateFormat IN_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final SimpleDateFormat OUT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public void setStartDate(String startDate) {
        try {
            Date d = IN_FORMAT.parse(startDate);
            // Adds one day, 86,400,000 ms, so an input at 09:00 with offset +0000 is stored as
            // 09:00 on the following day when the device zone is UTC.
            d.setTime(d.getTime() + TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));
            this.startDate = IN_FORMAT.format(d);
        } catch (ParseException e) {
            this.startDate = startDate;
            e.printStackTrace();
        }

    }

    public void setEndDate(String endDate) {
        try {
            Date d = IN_FORMAT.parse(endDate);
            // Subtracts the same 86,400,000 ms, so the stored end is one day before the value
            // passed in.
            d.setTime(d.getTime() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));
            this.endDate = IN_FORMAT.format(d);
        } catch (ParseException e) {
            this.endDate = endDate;
            e.printStackTrace();
        }
    }
}
