package com.alrovik.partner1.models;

/**
 * The card an online order was paid with (OrderDetail.card_view); nothing reads its fields.
 */
public class SavedCard {
}
