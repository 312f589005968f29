/* Stand-in for the smart-POS printer's text style (com.fentavel.sdk.print.PrnTextStyle). */
package com.fentavel.sdk.print;

public enum PrnTextStyle { NORMAL, BOLD }
