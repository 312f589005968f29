package com.alrovik.partner1.common;

import com.stripe.stripeterminal.external.callable.TerminalListener;

/**
 * Ignores Terminal events; set once the card reader screen is gone so no event reaches it. Every
 * callback keeps the interface default.
 */
public class EmptyTerminalListener implements TerminalListener {
}
