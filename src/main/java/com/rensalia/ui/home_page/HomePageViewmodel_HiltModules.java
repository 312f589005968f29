/*
 * Groups two nested holders for HomePageViewmodel: BindsModule declares an abstract binds that
 * takes the view model and returns a ViewModel, and KeyModule.provide always returns true.
 */
package com.rensalia.ui.home_page;

import androidx.lifecycle.ViewModel;

public final class HomePageViewmodel_HiltModules {
    private HomePageViewmodel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HomePageViewmodel homePageViewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
