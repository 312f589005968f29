/*
 * Supplies CommitViewModel instances: create returns one shared factory held in a holder class
 * that is loaded on first use, and each get call builds a new view model through newInstance.
 */
package com.rensalia.ui.register.commit;

import A4.d_2;

public final class CommitViewModel_Factory implements d_2 {

    public static final class InstanceHolder {
        static final CommitViewModel_Factory INSTANCE = new CommitViewModel_Factory();

        private InstanceHolder() {}
    }

    public static CommitViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommitViewModel newInstance() {
        return new CommitViewModel();
    }

    @Override
    public CommitViewModel get() {
        return newInstance();
    }
}
