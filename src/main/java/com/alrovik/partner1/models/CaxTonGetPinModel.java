package com.alrovik.partner1.models;

/** Answer of the PIN reveal and of the card / banking-request actions: what to show and a message. */
public class CaxTonGetPinModel {
    public String id;
    public String pin_image;
    public String number;
    public String cvv;
    public String balance;
    public String status;
    public String message;
}
