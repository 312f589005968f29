/* Stand-in for the smart-POS printer's font choice (com.fentavel.sdk.print.PrnTextFont). */
package com.fentavel.sdk.print;

public enum PrnTextFont { DEFAULT, SANS_SERIF }
