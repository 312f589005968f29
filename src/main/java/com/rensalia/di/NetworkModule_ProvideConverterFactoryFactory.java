/*
 * Exposes NetworkModule.provideConverterFactory through the d_2 provider interface. Because it
 * needs no dependencies, create hands out one shared object, yet each get still builds a new
 * converter factory.
 */
package com.rensalia.di;

import A4.d_2;

import K2.g_2;

import retrofit2.Converter;

public final class NetworkModule_ProvideConverterFactoryFactory implements d_2 {
  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  public static NetworkModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    Converter.Factory factory = NetworkModule.INSTANCE.provideConverterFactory();
    g_2.b(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * Class initialization creates this single instance the first time create reads it.
     */
    static final NetworkModule_ProvideConverterFactoryFactory INSTANCE = new NetworkModule_ProvideConverterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
