/*
 * Holds one rentable unit's listing, read from a response whose data object carries a units list,
 * and passes it between Android components as a Parcelable. The getters parse the dimension
 * strings on demand and format rent as US dollars in the device locale. The wrapper reports data
 * only when the list is non-empty.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drasavel.storage.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class UnitAvailable implements Parcelable {

    public String id;
    public double rent;
    /**
     * Width is kept as text and the float getters parse it on each call, so a non-numeric value
     * throws NumberFormatException there.
     */
    public String width;
    public String length;
    public String floor;
    public String description;
    public boolean inside;

    public UnitAvailable() {}

    protected UnitAvailable(Parcel in) {
        id = in.readString();
        rent = in.readDouble();
        width = in.readString();
        length = in.readString();
        floor = in.readString();
        description = in.readString();
        // Fields must be read in the same order that writeToParcel writes them, or every later
        // field is read from the wrong position.
        inside = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(rent);
        dest.writeString(width);
        dest.writeString(length);
        dest.writeString(floor);
        dest.writeString(description);
        dest.writeByte((byte) (inside ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitAvailable> CREATOR = new Creator<UnitAvailable>() {
        @Override
        public UnitAvailable createFromParcel(Parcel in) {
            return new UnitAvailable(in);
        }

        @Override
        public UnitAvailable[] newArray(int size) {
            return new UnitAvailable[size];
        }
    };

    public float getSqrFoot() {
        // Returns 0 when either side is null or empty; otherwise it multiplies the two, so "10"
        // and "12.5" give 125.0.
        return (TextUtils.isEmpty(width) || TextUtils.isEmpty(length)) ? 0 : Float.parseFloat(width) * Float.parseFloat(length);
    }

    public float getWidth() {
        return TextUtils.isEmpty(width) ? 0 : Float.parseFloat(width);
    }

    public float getLength() {
        return TextUtils.isEmpty(length) ? 0 : Float.parseFloat(length);
    }

    public String getFormattedPrice(int min) {
        NumberFormat fmt = NumberFormat.getCurrencyInstance(Locale.getDefault());
        fmt.setCurrency(Currency.getInstance("USD"));
        // The currency is fixed to USD, while separators and symbol placement follow the default
        // locale; in a US locale, rent 125.5 with min 2 gives "$125.50".
        fmt.setMinimumFractionDigits(min);

        return fmt.format(rent);
    }

    /*
     * Wrapper Class
     */

    public static class UnitAvailableWrapper extends ResponseWrapper {
        public JsonWrapper data;

        @Override
        public boolean hasData() {
            // A null data object, a null list and an empty list all count as no data.
            return data != null && data.units != null && !data.units.isEmpty();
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
        public List<UnitAvailable> units;
    }
}
