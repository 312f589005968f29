package com.rensalia.ui.home_page;

public final class ComposableSingletons$DashboardScreenKt {
    public static final ComposableSingletons$DashboardScreenKt INSTANCE = new ComposableSingletons$DashboardScreenKt();

    /**
     * Assigned once, at class load.
     */
    private static S4.e_2 lambda589349400;

    static {
        // Wraps the lambda in a composable lambda keyed by its group id
        DashboardScreenLambda lambda = DashboardScreenLambda.INSTANCE;
        // The key -589349400 must match the number in the field and getter names.
        lambda589349400 = new F0.d_2(-589349400, lambda, false);
    }

    public final S4.e_2 getLambda$_589349400$app_release() {
        return lambda589349400;
    }
}
