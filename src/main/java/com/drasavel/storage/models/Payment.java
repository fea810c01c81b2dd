/*
 * Result of a payment request, read through PaymentWrapper; PayBillFragment treats status true as
 * paid and otherwise shows message.
 */
package com.drasavel.storage.models;

import com.drasavel.storage.R;
import com.drasavel.storage.data.ResponseWrapper;

public class Payment {
    public boolean status;
    public String message;

    public static class PaymentWrapper extends ResponseWrapper {
        public Data data;

        public static class Data {
            public Payment payment;
        }

        /**
         * False when the response carried no payment object.
         */
        public boolean hasData() {
            return data != null && data.payment != null;
        }

        public int getErrorMessage() {
            return R.string.request_failed;
        }
    }
}
