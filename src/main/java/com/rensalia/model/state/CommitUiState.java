/*
 * Models UI states as subclasses of an abstract base. OnPrivacyChecked is one shared object whose
 * equals, hashCode and toString make every OnPrivacyChecked compare equal and print its own name.
 */
package com.rensalia.model.state;

import S4.e_2;

public abstract class CommitUiState {
    public static final int $stable = 0;

    /**
     * Forwards to the private constructor and ignores the marker; the nested state passes null for
     * it.
     */
    public CommitUiState(e_2 marker) {
        this();
    }

    private CommitUiState() {
    }

    public static final class OnPrivacyChecked extends CommitUiState {
        public static final int $stable = 0;
        public static final OnPrivacyChecked INSTANCE = new OnPrivacyChecked();

        private OnPrivacyChecked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnPrivacyChecked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, which treats every
            // OnPrivacyChecked as equal.
            return 80805169;
        }

        @Override
        public String toString() {
            return "OnPrivacyChecked";
        }
    }

}
