/*
 * Composes a box layout that hosts a camera preview, choosing the front camera when the device
 * reports one, and passes onCaptureImage on to CameraScreenKt.CameraPreviewView. PickImageScreen
 * merges the caller's $changed and $default bits into $dirty to decide whether the body can be
 * skipped. It then stores a PickImageScreenRecomposer so the screen can run again.
 * recomposePickImageScreen re-enters PickImageScreen with bit 1 added to the changed flags.
 */
package com.rensalia.ui.register.capture_photo;

import B.h_2;

import C4.A_2;

import J0.a_2;
import J0.b_2;
import J0.n_2;
import J0.q_2;

import R4.c_2;

import S4.j_2;

import android.hardware.Camera;

import com.rensalia.dailog.PickImageScreenRecomposer;
import com.rensalia.ui.register.capture_document.CameraScreenKt;

import d0.k_2;
import d0.w_2;
import d0.y_2;

import i1.i;
import i1.o_2;

import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

public final class PickImageScreenKt {
    public static final void PickImageScreen(q_2 modifier, c_2 onCaptureImage, m_2 $composer, int $changed, int $default) {
        j_2.f("onCaptureImage", onCaptureImage);
        p_2 $composer2 = (p_2) $composer;
        $composer2.V(1431179739);
        int $dirty = $changed;
        // Mask 6 holds modifier's state: 6 when its default is used, otherwise 4 or 2 from
        // $composer2.f, unless the caller already set those bits.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= ($composer2.f(modifier)) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ($composer2.h(onCaptureImage)) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each field. For example, 2 | 16 = 18 gives 18 &
        // 19 = 18, so both parameters are marked unchanged and O() skips the body when B() agrees.
        if (($dirty & 19) == 18 && $composer2.B()) {
            $composer2.O();
        }
        else {
            modifier = (($default & 1) != 0) ? n_2.b : modifier;
            y_2 boxMeasurePolicy = w_2.a(k_2.c, b_2.W, $composer2, 0);
            int compositeKeyHash = $composer2.P;
            h0_2 currentCompositionLocalMap = $composer2.m();
            q_2 materialized = a_2.c(modifier, $composer2);
            i1.k_2.I.getClass();
            o_2 factory$iv = i1.j_2.b;
            $composer2.X();
            // When $composer2.O is set, the node is created from factory$iv; otherwise g0() is
            // called.
            if ($composer2.O) {
                $composer2.l(factory$iv);
            } else {
                $composer2.g0();
            }
            d_2.U(i1.j_2.e, boxMeasurePolicy, $composer2);
            d_2.U(i1.j_2.d, currentCompositionLocalMap, $composer2);
            i1.i SetCompositeKeyHash = i1.j_2.f;
            // The hash is written only when O is set or K() differs from compositeKeyHash.
            if ($composer2.O || !j_2.a($composer2.K(), compositeKeyHash)) {
                h_2.t(compositeKeyHash, $composer2, compositeKeyHash, SetCompositeKeyHash);
            }
            d_2.U(i1.j_2.c, materialized, $composer2);
            // hasFrontCamera() picks z.o_2.b when a front-facing camera exists, otherwise z.o_2.c.
            z.o_2 selectedCameraType = hasFrontCamera() ? z.o_2.b : z.o_2.c;
            j_2.c(selectedCameraType);
            // The shift moves the onCaptureImage field from mask 112 to mask 896, its
            // third-parameter slot; for example, 32 << 3 = 256.
            CameraScreenKt.CameraPreviewView(null, selectedCameraType, onCaptureImage, $composer2, ($dirty << 3) & 896, 1);
            $composer2.p(true);
        }
        l0_2 endRestartGroup = $composer2.t();
        // A non-null restart scope stores the current modifier, callback and flags so the screen
        // can run again with them.
        if (endRestartGroup != null) {
            endRestartGroup.d = new PickImageScreenRecomposer(modifier, onCaptureImage, $changed, $default, 2);
        }
}

    private static final boolean hasFrontCamera() {
        // Reuses one CameraInfo across all indices and returns on the first front-facing camera;
        // with zero cameras the loop never runs and the result is false.
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    // Re-runs PickImageScreen with the forced-recompose bit set in the changed flags.
    private static final A_2 isFrontCamera(
            q_2 modifier,
            c_2 onCaptureImage,
            int changed,
            int $default,
            m_2 composer,
            int $changed$iv) {
        PickImageScreen(modifier, onCaptureImage, composer, d_2.Y(changed | 1), $default);
        return A_2.a;
    }

    public static A_2 recomposePickImageScreen(q_2 modifier, c_2 onCaptureImage, int changed, int $default, m_2 composer, int $changed$iv) {
        // Forwards every argument unchanged to isFrontCamera and returns its A_2 result.
        return isFrontCamera(modifier, onCaptureImage, changed, $default, composer, $changed$iv);
    }
}
