/*
 * Creates a new HomePageViewmodel on each get() call. create() returns the single factory kept in
 * InstanceHolder, which the JVM initializes on first use.
 */
package com.rensalia.ui.home_page;

public final class HomePageViewmodel_Factory implements A4.d_2 {

    public static final class InstanceHolder {
        static final HomePageViewmodel_Factory INSTANCE = new HomePageViewmodel_Factory();

        private InstanceHolder() {
        }
    }

    public static HomePageViewmodel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomePageViewmodel newInstance() {
        return new HomePageViewmodel();
    }

    @Override
    public HomePageViewmodel get() {
        return newInstance();
    }
}
