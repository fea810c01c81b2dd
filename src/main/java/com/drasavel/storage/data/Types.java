/*
 * Describes one rentable unit type parsed from the unit_types array, with helpers for display and
 * a Parcel form for passing it between Android components. TypesWrapper treats a missing or empty
 * type list as a failed request.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class Types implements Parcelable {
    public String id;
    public String description;
    public double price;
    public String area;
    public String length;
    public String width;
    public String floor;
    public boolean availability;
    @SerializedName("exclude_from_insurance")
    public boolean excludeInsurance;

    public Types() {
    }

    /**
     * Takes the text before the first comma of the description, so "10x10, Climate" gives "10x10".
     * A description with no comma is returned whole.
     */
    public String getTitle() {
        return TextUtils.split(description, ",")[0];
    }

    /**
     * Formats the same way as MoveInCost.formatAmount: dollars in the device locale with at least
     * digits decimal places, so 45 with digits 2 gives $45.00 in a US locale.
     */
    public String formattedPrice(int digits) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance("USD"));
        format.setMinimumFractionDigits(digits);
        return format.format(price);
    }

    /**
     * Reads in the same order writeToParcel writes, which differs from declaration order:
     * availability comes before the size fields, and width before length. Both methods must change
     * together.
     */
    protected Types(Parcel in) {
        id = in.readString();
        description = in.readString();
        price = in.readDouble();
        availability = in.readByte() != 0;
        width = in.readString();
        length = in.readString();
        area = in.readString();
        floor = in.readString();
        excludeInsurance = in.readByte() != 0;
    }

    public static final Creator<Types> CREATOR = new Creator<Types>() {
        @Override
        public Types createFromParcel(Parcel in) {
            return new Types(in);
        }

        @Override
        public Types[] newArray(int size) {
            return new Types[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeDouble(price);
        dest.writeByte((byte) (availability ? 1 : 0));
        dest.writeString(width);
        dest.writeString(length);
        dest.writeString(area);
        dest.writeString(floor);
        dest.writeByte((byte) (excludeInsurance ? 1 : 0));
    }

    public static class JsonWrapper {
        @SerializedName("unit_types")
    	public List<Types> types;
    }

    public static class TypesWrapper extends ResponseWrapper {
        public JsonWrapper data;

        public boolean hasData() {
            return data != null && data.types != null && !data.types.isEmpty();
        }

        public int getErrorMessage() {
            return R.string.unit_failed;
        }
    }
}
