/*
 * Application subclass that returns d2_2.a() from getCameraXConfig for the t_2 interface and
 * leaves startup to its Hilt base.
 */
package com.rensalia.base;

import x3.d2_2;

import z.t_2;
import z.u_2;

public final class Application extends Hilt_Application implements t_2 {
    public static final int $stable = 8;

    @Override
    public u_2 getCameraXConfig() {
        return d2_2.a();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
