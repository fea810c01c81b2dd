/*
 * Reads a card from Stripe's CardInputWidget and a name field, validates both, and saves the card
 * as JSON through StorageManager.encrypt keyed by its last four digits; PayBillFragment later
 * reads the first stored alias back.
 */
package com.drasavel.storage.paybill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.utils.GsonHelper;
import com.drasavel.storage.utils.StorageManager;
import com.drasavel.storage.views.CustomEditText;
import com.stripe.android.model.Card;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

/** Stores a card (StorageManager) for PayBillFragment, then goes back to it. */
public class AddCardFragment extends BaseFragment {

    @Inject
    StorageManager storageManager;

    private CardInputWidget cardInputWidget;
    private CustomEditText nameEditText;

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityCallback.setActionBarTitle(R.string.pay_bill_add_card, true);
        View view = inflater.inflate(R.layout.add_card_fragment, container, false);
        cardInputWidget = view.findViewById(R.id.card_input_widget);
        nameEditText = view.findViewById(R.id.name);
        // Focus starts in the name field, which is why onPause hides the soft keyboard.
        nameEditText.requestFocus();
        view.findViewById(R.id.action_button).setOnClickListener(v -> saveCard());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftKeyboard();
    }

    private void saveCard() {
        Card card = cardInputWidget.getCard();
        // The code treats a null card as input the widget could not turn into a card.
        if (card == null) {
            showAlertDialog(getString(R.string.add_card_invalid));
            return;
        }
        com.drasavel.storage.models.Card savedCard = com.drasavel.storage.models.Card.createFromStripeCard(card);
        // The name comes from a separate field and is trimmed before isValid is checked.
        savedCard.name = nameEditText.getText().toString().trim();
        if (!savedCard.isValid()) {
            showAlertDialog(getString(R.string.add_card_invalid));
            return;
        }
        // The alias is lastFourDigits, which PayBillFragment shows on its button and decrypts to
        // rebuild the card.
        storageManager.encrypt(getActivity(), savedCard.lastFourDigits, GsonHelper.toJson(savedCard));
        // Returns to the fragment below on the back stack; PayBillFragment rebuilds its view there
        // and now finds a card.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
