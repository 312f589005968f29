package com.alrovik.partner1.models;

/** A card of a pouch wallet (cards-fetch). */
public class CaxTonCardListModel {
    public String id;
    public String card_id;
    public String card_number;
    public String number;
    public String type;
    public String card_state;
    public String balance;
}
