package com.rensalia.ui.register.select_id;

import R4.c_2;

import S4.k_2;

// Default content type for list items: none.
public final class SelectIdKey extends k_2 implements c_2 {
	public static final SelectIdKey INSTANCE =
			new SelectIdKey();

	/**
	 * The value 1 is passed to the superclass as the lambda's arity.
	 */
	public SelectIdKey() {
		super(1);
	}

	@Override
	public final Void invoke(Object obj) {
		return null;
	}
}
