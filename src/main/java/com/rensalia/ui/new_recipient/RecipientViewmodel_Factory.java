/*
 * Builds RecipientViewmodel instances from three providers held as fields. create wraps the
 * providers, newInstance takes values that are already resolved, and get ties the two together by
 * resolving each provider and passing the results to newInstance.
 */
package com.rensalia.ui.new_recipient;

import android.content.Context;

import com.rensalia.network.repo.BankRepo;
import com.rensalia.utils.Preferences;

/**
 * get() resolves the three providers and builds a new RecipientViewmodel on every call.
 */
public final class RecipientViewmodel_Factory implements A4.d_2 {
    private final A4.d_2 bankRepoProvider;

    private final A4.d_2 preferencesProvider;

    private final A4.d_2 contextProvider;

    public RecipientViewmodel_Factory(A4.d_2 bankRepoProvider, A4.d_2 preferencesProvider, A4.d_2 contextProvider) {
        this.bankRepoProvider = bankRepoProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static RecipientViewmodel_Factory create(A4.d_2 bankRepoProvider, A4.d_2 preferencesProvider, A4.d_2 contextProvider) {
        return new RecipientViewmodel_Factory(bankRepoProvider, preferencesProvider, contextProvider);
    }

    public static RecipientViewmodel newInstance(BankRepo bankRepo, Preferences preferences, Context context) {
        return new RecipientViewmodel(bankRepo, preferences, context);
    }

    @Override
    public RecipientViewmodel get() {
        // Providers are resolved in argument order, bank repository first. Each cast throws
        // ClassCastException if a provider yields another type.
        return newInstance((BankRepo) bankRepoProvider.get(), (Preferences) preferencesProvider.get(), (Context) contextProvider.get());
    }
}
