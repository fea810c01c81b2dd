/*
 * Opens the bill-payment screen for one Balance, with no floating navigation. createIntent packs
 * the balance as a parcelable extra under BALANCE, and setUpActivity reads it back from the intent
 * and hands it to PayBillFragment.getInstance.
 */
package com.drasavel.storage.paybill;

import android.content.Context;
import android.content.Intent;

import com.drasavel.storage.BaseFragmentActivity;
import com.drasavel.storage.data.Balance;

public class PayBillActivity extends BaseFragmentActivity {

    public static final String BALANCE = "balance";

    public static Intent createIntent(Context context, Balance balance) {
        Intent intent = new Intent(context, PayBillActivity.class);
        intent.putExtra(BALANCE, balance);
        return intent;
    }

    @Override
    protected void setUpActivity() {
        setFragment(PayBillFragment.getInstance(getIntent().getParcelableExtra(BALANCE)));
        lightStatusBar();
    }

    @Override
    protected boolean hasFloatingNav() {
        return false;
    }
}
