/*
 * Builds CardReaderViewmodel objects for Dagger from a Context provider. The provider is stored by
 * create() or the constructor, and each get() fetches a Context and passes it to newInstance(),
 * which calls the view model constructor.
 */
package com.rensalia.ui.card_reader;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardReaderViewmodel_Factory implements Factory<CardReaderViewmodel> {
  private final Provider<Context> contextProvider;

  public CardReaderViewmodel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardReaderViewmodel get() {
    // A new view model is created per call, while the Context instance comes from whatever the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static CardReaderViewmodel_Factory create(Provider<Context> contextProvider) {
    return new CardReaderViewmodel_Factory(contextProvider);
  }

  public static CardReaderViewmodel newInstance(Context context) {
    return new CardReaderViewmodel(context);
  }
}
