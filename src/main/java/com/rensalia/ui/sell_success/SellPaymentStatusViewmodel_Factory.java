/*
 * Creates SellPaymentStatusViewmodel instances from five stored providers. get resolves each
 * provider once per call and passes the values to newInstance, which invokes the view model
 * constructor in the same parameter order. Per the class annotation, the Context is supplied under
 * Hilt's application-context qualifier. create is a static equivalent of the constructor, and
 * newInstance also accepts ready objects directly, without providers.
 */
package com.rensalia.ui.sell_success;

import android.content.Context;

import com.rensalia.network.repo.DirectDebitRepo;
import com.rensalia.network.repo.RoomRepo;
import com.rensalia.utils.Preferences;
import com.rensalia.utils.printer.ZoneRichPrinter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SellPaymentStatusViewmodel_Factory implements Factory<SellPaymentStatusViewmodel> {
  /**
   * Qualified as the application context, so the view model holds the long-lived Context, not a
   * screen's.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DirectDebitRepo> directDebitRepoProvider;

  private final Provider<ZoneRichPrinter> printerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RoomRepo> roomRepoProvider;

  /**
   * Parameter order here differs from SalesViewmodel_Factory's. Callers must follow this class's
   * own order, though the distinct types make a mismatch a compile error.
   */
  public SellPaymentStatusViewmodel_Factory(Provider<Context> contextProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<ZoneRichPrinter> printerProvider,
      Provider<Preferences> preferencesProvider, Provider<RoomRepo> roomRepoProvider) {
    this.contextProvider = contextProvider;
    this.directDebitRepoProvider = directDebitRepoProvider;
    this.printerProvider = printerProvider;
    this.preferencesProvider = preferencesProvider;
    this.roomRepoProvider = roomRepoProvider;
  }

  @Override
  public SellPaymentStatusViewmodel get() {
    // Every provider is called per view model, so unscoped dependencies like the printer or room
    // repo are built anew for each instance, while scoped ones are shared.
    return newInstance(contextProvider.get(), directDebitRepoProvider.get(), printerProvider.get(), preferencesProvider.get(), roomRepoProvider.get());
  }

  public static SellPaymentStatusViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<DirectDebitRepo> directDebitRepoProvider, Provider<ZoneRichPrinter> printerProvider,
      Provider<Preferences> preferencesProvider, Provider<RoomRepo> roomRepoProvider) {
    return new SellPaymentStatusViewmodel_Factory(contextProvider, directDebitRepoProvider, printerProvider, preferencesProvider, roomRepoProvider);
  }

  public static SellPaymentStatusViewmodel newInstance(Context context,
      DirectDebitRepo directDebitRepo, ZoneRichPrinter printer, Preferences preferences,
      RoomRepo roomRepo) {
    // Mirrors the SellPaymentStatusViewmodel constructor signature, so any change to that
    // signature must be repeated here, in get, and in create.
    return new SellPaymentStatusViewmodel(context, directDebitRepo, printer, preferences, roomRepo);
  }
}
