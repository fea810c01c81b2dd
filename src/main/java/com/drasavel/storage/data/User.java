/*
 * Models the signed-in user and the customer's service details as Gson maps them from JSON, with
 * wrapper types for the login and service-data response bodies. Id and location id are kept as
 * boxed Integers so an absent value stays null, and their getters turn that null into 0.
 * UserWrapper and ServiceDataWrapper override hasData and getErrorMessage, so a response only
 * counts as usable when its nested object is present.
 */
package com.drasavel.storage.data;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

import java.util.ArrayList;

public class User {

    public String email;
    public String password;
    public String unit;
    @SerializedName("authentication_token")
    public String authToken;
    private Integer id;
    @SerializedName("location_id")
    private Integer locationId;
    @SerializedName("access_code")
    public String accessCode;
    @SerializedName("access_codes")
    public ArrayList<String> accessCodes;
    @SerializedName("username")
    public String userName;
    public String created;
    public boolean active;
    @SerializedName("cc_token")
    public String ccToken;
    public Double radius;
    @SerializedName("service_data")
    public ServiceData serviceData;

    /**
     * Returns 0 rather than null when the JSON had no location_id, so callers always get a number;
     * getId follows the same rule.
     */
    public Integer getLocationId() {
        return (locationId == null) ? 0 : locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public Integer getId() {
        return (id == null) ? 0 : id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Geolocation is required only for a positive radius: null, 0 or a negative value give false,
     * while 0.5 gives true.
     */
    public Boolean requireGeolocationForOpenGate() {
        return radius != null && radius > 0;
    }

    public LoginWrapper getLoginWrapper() {
        return new LoginWrapper(this);
    }

    /*
     * Wrapper Classes
     */

    public static class UserWrapper extends ResponseWrapper {
        public LoginWrapper data;
        public String url;
        @SerializedName("help_title")
        public String helpTitle;

        @Override
        public boolean hasData() {
            // A login response counts as usable only when data and its nested user are both
            // present; url and helpTitle are not checked.
            return data != null && data.user != null;
        }

        @Override
        public int getErrorMessage() {
            return R.string.login_failed;
        }
    }

    /**
     * Nests a user under a field named user, the shape used both by getLoginWrapper and by the
     * data object of UserWrapper.
     */
    public static class LoginWrapper {
        public User user;

        public LoginWrapper(User user) {
            this.user = user;
        }
    }

    public static class ServiceDataWrapper extends ResponseWrapper {
        public InnerData data;

        @Override
        public boolean hasData() {
            return data != null && data.serviceData != null;
        }

        @Override
        public int getErrorMessage() {
            return R.string.unit_selection_failed;
        }

        public static class InnerData {
            @SerializedName("service_data")
            public ServiceData serviceData;
        }
    }

    public static class ServiceData {

        public String id;
        public String email;
        public String company;
        public String address1;
        public String address2;
        public String city;
        public String state;
        public String service;
        public String zip;
        public String unit;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        @SerializedName("birthdate")
        public String birthDay;
        @SerializedName("access_code")
        public String accessCode;
        @SerializedName("home_phone")
        public String homePhone;
        @SerializedName("cell_phone")
        public String cellPhone;
        @SerializedName("work_phone")
        public String workPhone;
        @SerializedName("username")
        public String userName;
        public String balance;
        @SerializedName("unit_id")
        public String unitId;
        /**
         * A primitive int, so a missing location_id reads as 0, unlike the nullable autoBilling
         * Boolean, which stays null when absent.
         */
        @SerializedName("location_id")
        public int locationId;
        @SerializedName("customer_id")
        public String customerId;
        @SerializedName("driver_license_number")
        public String driverLicenseNumber;
        @SerializedName("driver_license_exp_date")
        public String driverLicenseExpDate;
        @SerializedName("auto_billing")
        public Boolean autoBilling;
        public boolean locked;
        public boolean primary;

    }
}
