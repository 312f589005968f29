package com.rensalia.ui.login;

import com.rensalia.network.repo.AuthRepo;

public final class LoginViewmodel_Factory implements A4.d_2 {
    private final A4.d_2 repoProvider;

    /**
     * The provider is held as given and is not resolved until get().
     */
    public LoginViewmodel_Factory(A4.d_2 repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static LoginViewmodel_Factory create(A4.d_2 repoProvider) {
        return new LoginViewmodel_Factory(repoProvider);
    }

    public static LoginViewmodel newInstance(AuthRepo authRepo) {
        return new LoginViewmodel(authRepo);
    }

    @Override
    public LoginViewmodel get() {
        // The repo is fetched from the provider on every call, so each view model gets whatever it
        // returns then.
        return newInstance((AuthRepo) this.repoProvider.get());
    }
}
