/*
 * Defines the palette as private static final long constants. Each constant is computed once, at
 * class initialization, by passing a long literal to O_2.d; transparent is the exception and comes
 * from O_2.c(0). Every constant has a public static getter that returns the stored value
 * unchanged, so repeated calls always agree. ThemeKt's static initializer reads many of these
 * getters to build its fixed dark and light schemes, which forces ColorKt to initialize first.
 */
package com.rensalia.ui.theme;

import Q0.O_2;

public final class ColorKt {
    /**
     * The hex-like suffix in most names is only a label; the literal passed to O_2.d is what sets
     * each value, so check the literal rather than the name when editing. Pink80 and Pink40 carry
     * no such suffix.
     */
    private static final long Pink80 = O_2.d(4293900488L);
    private static final long Pink40 = O_2.d(4286403168L);
    private static final long white = O_2.d(4294967295L);
    private static final long blue316AFF = O_2.d(4281428735L);
    private static final long blueAAC4FA = O_2.d(4289381626L);
    private static final long blue17223C = O_2.d(4279706172L);
    private static final long blue383A48 = O_2.d(4281875016L);
    private static final long black232323 = O_2.d(4280492835L);
    private static final long black333333 = O_2.d(4281545523L);
    private static final long black0A0E19 = O_2.d(4278849049L);
    private static final long black2C2C2C = O_2.d(4281084972L);
    private static final long black282828 = O_2.d(4280821800L);
    private static final long black111315 = O_2.d(4279309077L);
    private static final long black131313 = O_2.d(4279440147L);
    private static final long black1E1E1E = O_2.d(4280163870L);
    private static final long black303030 = O_2.d(4281348144L);
    private static final long greyB7BAC3 = O_2.d(4290230979L);
    private static final long black171717 = O_2.d(4279703319L);
    private static final long grey_9499A5 = O_2.d(4287928741L);
    private static final long grey_D9D9D9 = O_2.d(4292467161L);
    private static final long grey_B3B3B3 = O_2.d(4289967027L);
    private static final long grey_e3e3e3 = O_2.d(4293125091L);
    private static final long grey_676767 = O_2.d(4284966759L);
    private static final long grey_F4F4F4 = O_2.d(4294243572L);
    private static final long grey_646B7C = O_2.d(4284771196L);
    private static final long grey_5A5A5A = O_2.d(4284111450L);
    private static final long grey_757575 = O_2.d(4285887861L);
    private static final long grey_F5F5F5 = O_2.d(4294309365L);
    private static final long grey_F9F9F9 = O_2.d(4294572537L);
    private static final long grey_CBD5E0 = O_2.d(4291548640L);
    private static final long red_900B09 = O_2.d(4287630089L);
    private static final long red_EC221F = O_2.d(4293665311L);
    private static final long red_E22D57 = O_2.d(4293012823L);
    private static final long red_C00F0C = O_2.d(4290776844L);
    private static final long yellow_F3DC3D = O_2.d(4294171709L);
    private static final long green_009951 = O_2.d(4278229329L);
    private static final long green_15BF64 = O_2.d(4279615332L);
    private static final long green_27A376 = O_2.d(4280787830L);
    private static final long green_56B784 = O_2.d(4283873156L);
    private static final long pink_EEBED3 = O_2.d(4293836499L);
    /**
     * Unlike the other constants, this one comes from O_2.c with an int 0 rather than from O_2.d
     * with a long literal, so its value follows whatever O_2.c does with that argument.
     */
    private static final long transparent = O_2.c(0);

    /**
     * Getters are grouped by color family rather than by field order. Each one returns a single
     * field's primitive value, with no computation.
     */
    public static final long getBlack0A0E19() {
        return black0A0E19;
    }

    /**
     * ThemeKt reads this getter twice into separate locals and once inline for its dark scheme;
     * all three reads yield the identical value.
     */
    public static final long getBlack111315() {
        return black111315;
    }

    public static final long getBlack131313() {
        return black131313;
    }

    public static final long getBlack171717() {
        return black171717;
    }

    public static final long getBlack1E1E1E() {
        return black1E1E1E;
    }

    public static final long getBlack232323() {
        return black232323;
    }

    public static final long getBlack282828() {
        return black282828;
    }

    public static final long getBlack2C2C2C() {
        return black2C2C2C;
    }

    /**
     * Read once in the document, inline, for the twenty-eighth slot of ThemeKt's static light
     * scheme.
     */
    public static final long getBlack303030() {
        return black303030;
    }

    public static final long getBlack333333() {
        return black333333;
    }

    /**
     * Supplies the last color slot of ThemeKt's static light scheme.
     */
    public static final long getBlue17223C() {
        return blue17223C;
    }

    /**
     * ThemeKt passes this value into the first slot of both static schemes, and into three further
     * slots of the light one.
     */
    public static final long getBlue316AFF() {
        return blue316AFF;
    }

    public static final long getBlue383A48() {
        return blue383A48;
    }

    public static final long getBlueAAC4FA() {
        return blueAAC4FA;
    }

    public static final long getGreen_009951() {
        return green_009951;
    }

    public static final long getGreen_15BF64() {
        return green_15BF64;
    }

    public static final long getGreen_27A376() {
        return green_27A376;
    }

    public static final long getGreen_56B784() {
        return green_56B784;
    }

    public static final long getGreyB7BAC3() {
        return greyB7BAC3;
    }

    public static final long getGrey_5A5A5A() {
        return grey_5A5A5A;
    }

    public static final long getGrey_646B7C() {
        return grey_646B7C;
    }

    public static final long getGrey_676767() {
        return grey_676767;
    }

    public static final long getGrey_757575() {
        return grey_757575;
    }

    public static final long getGrey_9499A5() {
        return grey_9499A5;
    }

    public static final long getGrey_B3B3B3() {
        return grey_B3B3B3;
    }

    public static final long getGrey_CBD5E0() {
        return grey_CBD5E0;
    }

    public static final long getGrey_D9D9D9() {
        return grey_D9D9D9;
    }

    public static final long getGrey_F4F4F4() {
        return grey_F4F4F4;
    }

    public static final long getGrey_F5F5F5() {
        return grey_F5F5F5;
    }

    public static final long getGrey_F9F9F9() {
        return grey_F9F9F9;
    }

    public static final long getGrey_e3e3e3() {
        return grey_e3e3e3;
    }

    public static final long getPink40() {
        return Pink40;
    }

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPink_EEBED3() {
        return pink_EEBED3;
    }

    public static final long getRed_900B09() {
        return red_900B09;
    }

    public static final long getRed_C00F0C() {
        return red_C00F0C;
    }

    public static final long getRed_E22D57() {
        return red_E22D57;
    }

    public static final long getRed_EC221F() {
        return red_EC221F;
    }

    public static final long getTransparent() {
        return transparent;
    }

    /**
     * ThemeKt's static dark scheme reads this getter more than any other, filling eight of its
     * slots with the same value.
     */
    public static final long getWhite() {
        return white;
    }

    public static final long getYellow_F3DC3D() {
        return yellow_F3DC3D;
    }
}
