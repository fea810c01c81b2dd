package com.drasavel.storage.models;

import android.text.TextUtils;

import java.util.Locale;

/** A payment card as the app stores it (StorageManager, without the security code) and sends it with a payment. */
public class Card {
    public String name;
    public String number;
    public transient String cvc; // card data rules: never stored, so Gson leaves it out
    public String lastFourDigits;
    public int expMonth;
    public int expYear;

    /**
     * The name is left null here, so isValid stays false until the caller sets it. A missing
     * expiry month or year becomes 0, which isValid also rejects.
     */
    public static Card createFromStripeCard(com.stripe.android.model.Card stripeCard) {
        Card card = new Card();
        card.number = stripeCard.getNumber();
        card.cvc = stripeCard.getCVC();
        card.lastFourDigits = stripeCard.getLast4();
        card.expMonth = stripeCard.getExpMonth() == null ? 0 : stripeCard.getExpMonth();
        card.expYear = stripeCard.getExpYear() == null ? 0 : stripeCard.getExpYear();
        return card;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(cvc)
                && expMonth >= 1 && expMonth <= 12 && expYear > 0;
    }

    /** The expiry as MM/YY. */
    public String formattedExpiration() {
        // Month and year are zero-padded to two digits, and expYear % 100 drops the century from a
        // four-digit year.
        return String.format(Locale.US, "%02d/%02d", expMonth, expYear % 100);
    }
}
