package com.alrovik.partner1.models;

import java.util.ArrayList;

/** Answer of cards-fetch: the wallet's cards. */
public class CaxTonCardResponseModel {
    public ArrayList<CaxTonCardListModel> caxTonCardListModels = new ArrayList<>();
}
