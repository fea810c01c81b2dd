/*
 * Holds the rental result read by Gson from snake_case JSON keys; it is Serializable so
 * RegistrationInfo can write it with writeSerializable.
 */
package com.drasavel.storage.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rent implements Serializable {
    @SerializedName("access_code")
    public String accessCode;
    public String message;
    @SerializedName("esign_url")
    public String eSignUrl;
    @SerializedName("reservation_number")
    public String reservationId;
    @SerializedName("ledger_number")
    public String ledgerId;
    @SerializedName("customer_id")
    public String customerId;
    public boolean result;
}
