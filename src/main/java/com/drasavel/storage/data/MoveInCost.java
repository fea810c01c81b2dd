/*
 * Represents one line of move-in charges parsed from the move_in_cost array, with helpers that
 * render amounts as US dollar text. The wrapper treats an empty list of charges as a failed
 * request.
 */
package com.drasavel.storage.data;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class MoveInCost {
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    public String description;
    public double amount;
    public double discount;
    public double tax;

    public String formattedAmount(int digits) {
        return formatAmount(amount, digits);
    }

    /**
     * Uses the device locale for separators and symbol placement, but the currency is always
     * dollars. The digits argument sets only the minimum number of decimals, so in a US locale
     * formatAmount(12.5, 2) gives $12.50.
     */
    public static String formatAmount(double amount, int digits) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance("USD"));
        format.setMinimumFractionDigits(digits);
        return format.format(amount);
    }

    public static class MoveInCostWrapper extends ResponseWrapper {
        public JsonWrapper data;

        public boolean hasData() {
            return data != null && data.items != null && !data.items.isEmpty();
        }

        public int getErrorMessage() {
            return R.string.unit_failed;
        }
    }

    public static class JsonWrapper {
        @SerializedName("move_in_cost")
        public List<MoveInCost> items;
    }
}
