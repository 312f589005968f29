/*
 * At class load, init assigns the string table fields, then a series of Android platform getters
 * run with their results discarded. Last, userCode is derived from guardCounter modulo 128.
 */
package com.s.r;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class StringKeys {
    private static long stringTable;
    private static char[] strings;
    private static int guardCounter;
    private static int userCode = 1;

    static {
        init();
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.myPid();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTouchSlop();
        SystemClock.currentThreadTimeMillis();
        SystemClock.uptimeMillis();
        AudioTrack.getMaxVolume();
        AudioTrack.getMaxVolume();
        // guardCounter is still 0 here, so next is 7 and userCode becomes 7.
        int next = guardCounter + 7;
        userCode = next % 128;
        int parity = next % 2;
    }

    static void init() {
        strings = new char[]{};
        stringTable = 3763578362992034902L;
    }
}
