/*
 * Holds a customer's branding and link settings, filled by Gson from the JSON keys named in
 * @SerializedName, and passes them between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. CustomerWrapper
 * carries one Customer in a response and counts it as present whenever it is non-null.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

public class Customer implements Parcelable {
    public int id;
    @SerializedName("start_color")
    public String startColor;
    @SerializedName("end_color")
    public String endColor;
    @SerializedName("app_logo")
    public String logo;
    @SerializedName("help_video_url")
    public String helpURL;
    /**
     * Defaults to "101", so is101() is true for a Customer built with the no-argument constructor
     * until another template is assigned.
     */
    public String template = "101";
    public String tagline;
    @SerializedName("google_play_url")
    public String storeURL;
    @SerializedName("aggregator_logo")
    public String aggregatorLogo;

    public Customer() {
    }

    /**
     * Reads an int and then eight strings in the same sequence as writeToParcel; moving or adding
     * a field in one method but not the other shifts every later value.
     */
    protected Customer(Parcel in) {
        id = in.readInt();
        startColor = in.readString();
        endColor = in.readString();
        logo = in.readString();
        helpURL = in.readString();
        template = in.readString();
        tagline =  in.readString();
        storeURL = in.readString();
        aggregatorLogo = in.readString();
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(startColor);
        dest.writeString(endColor);
        dest.writeString(logo);
        dest.writeString(helpURL);
        dest.writeString(template);
        dest.writeString(tagline);
        dest.writeString(storeURL);
        dest.writeString(aggregatorLogo);
    }

    public boolean is101() {
		return template.equals("101");
	}

    public static class CustomerWrapper extends ResponseWrapper {
        public Customer data;

        public boolean hasData() {
            return data != null;
        }

        public int getErrorMessage() {
            return R.string.location_failed;
        }
    }
}
