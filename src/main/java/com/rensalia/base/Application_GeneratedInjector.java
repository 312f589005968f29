/*
 * Interface with one method that takes an Application; SingletonC in the component holder
 * implements it.
 */
package com.rensalia.base;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
