/*
 * Factory that builds a CardViewmodel from two providers, one for CardRepo and one for
 * Preferences. create only stores them, and newInstance builds from values the caller has already
 * resolved. get resolves both providers, repository first by Java's left-to-right argument order,
 * and passes them to newInstance. Whether the repository and preferences are shared between view
 * models depends on what the providers return.
 */
package com.rensalia.ui.card;

import di.Factory;

import com.rensalia.network.repo.CardRepo;
import com.rensalia.utils.Preferences;

public final class CardViewmodel_Factory implements Factory {
    private final Factory cardRepoProvider;

    private final Factory preferencesProvider;

    public CardViewmodel_Factory(Factory cardRepoProvider, Factory preferencesProvider) {
        this.cardRepoProvider = cardRepoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CardViewmodel_Factory create(Factory cardRepoProvider, Factory preferencesProvider) {
        return new CardViewmodel_Factory(cardRepoProvider, preferencesProvider);
    }

    public static CardViewmodel newInstance(CardRepo cardRepo, Preferences preferences) {
        return new CardViewmodel(cardRepo, preferences);
    }

    @Override
    public CardViewmodel get() {
        // Each get() resolves both providers and builds a new view model.
        return newInstance((CardRepo) cardRepoProvider.get(), (Preferences) preferencesProvider.get());
    }
}
