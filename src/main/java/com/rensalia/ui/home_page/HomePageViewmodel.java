/*
 * Holds the home page state in one X_2, created by x0.d_2.M from an empty HomePageState and then
 * at once replaced with a copy filled with two sample cards and three transaction groups. The same
 * object is stored in both _uiState and uiEvent, so anyone reading getUiEvent() sees the filled
 * state.
 */
package com.rensalia.ui.home_page;

import V4.c_2;

import androidx.lifecycle.ViewModel;

import com.rensalia.R;
import com.rensalia.model.CardDetailModel;
import com.rensalia.model.TransactionList;
import com.rensalia.model.TransactionModel;
import com.rensalia.model.state.HomePageState;

import h.w_2;

import java.util.ArrayList;
import java.util.List;

import x0.P_2;
import x0.X_2;
import x0.e0_2;

public final class HomePageViewmodel extends ViewModel {
    public static final int $stable = 8;

    private final X_2 _uiState;

    private final X_2 uiEvent;

    public HomePageViewmodel() {
        X_2 uiState = x0.d_2.M(new HomePageState(null, null, 3, null), P_2.P);
        this._uiState = uiState;
        this.uiEvent = uiState;
        e0_2 mutableState = (e0_2) uiState;
        mutableState.setValue(((HomePageState) mutableState.getValue()).copy(getCardList(), getTransactionList()));
    }

    public final List<CardDetailModel> getCardList() {
        ArrayList<CardDetailModel> cards = new ArrayList<>();
        cards.add(new CardDetailModel(1, "Alex Morgan", "**** **** **** 7723", "05/27", null, false, false, false, false, 496, null));
        cards.add(new CardDetailModel(2, "Alex", "**** **** **** 7724", "05/27", null, false, true, false, false, 432, null));
        return cards;
    }

    public final List<TransactionModel> getTransactionList() {
        ArrayList<TransactionModel> transactions = new ArrayList<>();
        ArrayList<TransactionList> items = new ArrayList<>();
        // All three groups below share this one items list of three entries with ids 0 to 2, each
        // with amount 100 and a random boolean from nextBoolean(). The flag can differ between
        // entries and between view models, but never between groups.
        for (int i = 0; i < 3; i++) {
            String title = w_2.f(i, "HSBC ");
            int bankLogo = R.drawable.img_hsbc_bank_logo;
            c_2 random = V4.d_2.K;
            boolean nextBoolean = V4.d_2.L.a().nextBoolean();
            items.add(new TransactionList(i, title, "Payment for invoice #12345.", bankLogo, 100.0f, nextBoolean));
        }
        transactions.add(new TransactionModel("Today", items));
        transactions.add(new TransactionModel("Tomorrow", items));
        transactions.add(new TransactionModel("16 May 2024", items));
        return transactions;
    }

    public final X_2 getUiEvent() {
        return this.uiEvent;
    }

    public final void onEvent() {
    }
}
