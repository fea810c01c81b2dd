/*
 * Holds one unit's rent balance as parsed by Gson from the keys named in its annotations, and lets
 * it travel between Android components as a Parcel. BalanceWrapper is the response shape, with the
 * balance nested one level down under data. It counts a response as successful only when that
 * inner balance is present.
 */
package com.drasavel.storage.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

public class Balance implements Parcelable {
	@SerializedName("unit_id")
    public String unitId;
	@SerializedName("balance_due_date")
    public String balanceDueDate;
	@SerializedName("balance_late_end_date")
    public String balanceLateEndDate;
	@SerializedName("last_paid_date")
    public String lastPaidDate;
	@SerializedName("rent")
	@Deprecated
    public String rent;
	@SerializedName("rent_balance")
    public double rentBalance;
	@SerializedName("total_balance")
    public double totalBalance;
	@SerializedName("move_in_date")
	public String moveInDate;
	@SerializedName("paid_to")
	public String paidThroughDate;
	@SerializedName("advance_payment")
	public Boolean advancePayment;

    public Balance() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order.
     * Adding or moving a field means changing both methods together, or every later value is read
     * from the wrong slot.
     */
    protected Balance(Parcel in) {
        balanceDueDate = in.readString();
        balanceLateEndDate = in.readString();
        lastPaidDate = in.readString();
        rent = in.readString();
        moveInDate = in.readString();
        paidThroughDate = in.readString();
        rentBalance = in.readDouble();
        totalBalance = in.readDouble();
        unitId = in.readString();
        // A null advancePayment is written as 0, so after a round trip it comes back as false
        // rather than null.
        advancePayment = in.readByte() == 1;
    }

    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            return new Balance(in);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balanceDueDate);
        dest.writeString(balanceLateEndDate);
        dest.writeString(lastPaidDate);
        dest.writeString(rent);
        dest.writeString(moveInDate);
        dest.writeString(paidThroughDate);
        dest.writeDouble(rentBalance);
        dest.writeDouble(totalBalance);
        dest.writeString(unitId);
        dest.writeByte((byte) (advancePayment != null && advancePayment ? 1 : 0));
    }

    public static class JsonWrapper {
    	public Balance balance;
    	public JsonWrapper(Balance balance) {
    		this.balance = balance;
    	}
    }
    
    public static class BalanceWrapper extends ResponseWrapper {
		public JsonWrapper data;

		/**
		 * Both levels are checked because either the data object or its balance may be absent from
		 * the JSON.
		 */
		public boolean hasData() {
			return data != null && data.balance != null;
		}

		public int getErrorMessage() {
			return R.string.request_failed;
		}
	}

}
