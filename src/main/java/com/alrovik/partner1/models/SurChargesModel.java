/*
 * Named surcharge amount on an order.
 */
package com.alrovik.partner1.models;

import java.util.Objects;

public class SurChargesModel {

    public int id;
    public float surcharge_amount;
    public String surcharge_name;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SurChargesModel restaurant = (SurChargesModel) o;
        // Equality and hash use id only, so two surcharges with id 5 match even when name or
        // amount differ.
        return id == restaurant.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
