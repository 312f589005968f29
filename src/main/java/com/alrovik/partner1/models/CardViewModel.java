package com.alrovik.partner1.models;

/** The card a table reservation was paid with (Reservation.card_view); nothing reads its fields. */
public class CardViewModel {
}
