package com.rensalia.ui.login;

import com.rensalia.network.repo.AuthRepo;
import com.rensalia.utils.Preferences;

public final class LoginViewmodel_Factory implements A4.d_2 {
    private final A4.d_2 repoProvider;

    private final A4.d_2 preferencesProvider;

    /**
     * The providers are held as given and are not resolved until get().
     */
    public LoginViewmodel_Factory(A4.d_2 repoProvider, A4.d_2 preferencesProvider) {
        this.repoProvider = repoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static LoginViewmodel_Factory create(A4.d_2 repoProvider, A4.d_2 preferencesProvider) {
        return new LoginViewmodel_Factory(repoProvider, preferencesProvider);
    }

    public static LoginViewmodel newInstance(AuthRepo authRepo, Preferences preferences) {
        return new LoginViewmodel(authRepo, preferences);
    }

    @Override
    public LoginViewmodel get() {
        // The repo and preferences are fetched from the providers on every call, so each view model
        // gets whatever they return then.
        return newInstance((AuthRepo) this.repoProvider.get(), (Preferences) this.preferencesProvider.get());
    }
}
