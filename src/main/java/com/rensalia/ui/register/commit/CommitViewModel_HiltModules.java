/*
 * Groups two nested holders for CommitViewModel: an abstract BindsModule whose binds method takes
 * a CommitViewModel and returns a ViewModel, and a KeyModule whose provide always returns true.
 */
package com.rensalia.ui.register.commit;

import androidx.lifecycle.ViewModel;

public final class CommitViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(CommitViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    private CommitViewModel_HiltModules() {}
}
