/*
 * Interface with one method that takes a MainActivity; ActivityC in the component holder
 * implements it.
 */
package com.rensalia.base;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
