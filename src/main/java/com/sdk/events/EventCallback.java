/*
 * Callback that receives one event as an untyped Object frame.
 */
package com.sdk.events;

public interface EventCallback {
   void onEvent(Object frame);
}
