package com.alrovik.partner1.models;

/** One action of the card options grid: its title and icon. */
public class CardOptionModel {
    public String name;
    public int imgId;
}
