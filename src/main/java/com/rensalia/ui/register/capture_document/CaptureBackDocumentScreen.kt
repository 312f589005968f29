package com.rensalia.ui.register.capture_document

import B.h_2
import J0.n_2
import J0.q_2
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.mlkit_vision_face_bundled.A5
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7
import com.rensalia.R
import com.rensalia.component.CommonComponentKt
import com.rensalia.model.RegisterModel
import com.rensalia.ui.theme.ColorKt
import com.rensalia.utils.ExtensionsKt
import d0.k_2
import d0.y_2
import d0.z_2
import g1.K_2
import h.w_2
import i1.i
import i1.o_2
import java.io.File
import p2.H_2
import p2.s_2
import u0.T0_2
import u0.u_2
import w1.t_2
import x0.O0_2
import x0.P_2
import x0.X_2
import x0.h0_2
import x0.l0_2
import x0.l_2
import x0.m_2
import x0.p_2
import x3.B3_2
import x3.X2_2
import x3.Z2_2
import z.F_2

fun CaptureBackDocumentScreen(
    modifier: q_2?,
    navController: H_2,
    registerModel: RegisterModel,
    composer: m_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as p_2
    composerImpl.V(1047831172)
    // Bits 1, 2 and 4 of defaults mark modifier, navController and registerModel as defaulted.
    // Each parameter has a two-bit field in changed and dirty: 0x6, 0x30 and 0x180.
    val useDefaultModifier = (defaults and 1) != 0
    var currentModifier: q_2? = modifier
    var dirty: Int
    if (useDefaultModifier) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        // When the caller left the modifier field empty, it becomes 4 if composerImpl.f(modifier)
        // is true and 2 otherwise. Both of these are kept, not replaced, by the bits of changed.
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.h(navController)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.h(registerModel)) 256 else 128
    }
    // Skips the body only when every parameter is reported unchanged and bit 0 of dirty is clear.
    // The mask 0x93 is 1+2+16+128, and 146 is 2+16+128. For example, three unchanged parameters
    // give 2|16|128 = 146, so the recorded output is reused.
    if ((dirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.O()
    } else {
        if (useDefaultModifier) {
            currentModifier = n_2.b
        }
        // Throws when modifier is null and bit 1 of defaults is clear, so a caller passing null
        // must also set that bit.
        val screenModifier: q_2 = currentModifier!!

        composerImpl.T(1849434622)
        var cameraControllerSlot = composerImpl.K()
        val empty = l_2.a
        val policy = P_2.P
        // The controller, photo Uri and invalid flag are stored once and survive recomposition.
        // Only the callbacks below write to them.
        if (cameraControllerSlot === empty) {
            cameraControllerSlot = x0.d_2.M(null, policy)
            composerImpl.d0(cameraControllerSlot)
        }
        val cameraControllerState = cameraControllerSlot as X_2<F_2?>
        var photoUriSlot = w_2.d(composerImpl, false, 1849434622)
        if (photoUriSlot === empty) {
            photoUriSlot = x0.d_2.M(null, policy)
            composerImpl.d0(photoUriSlot)
        }
        val photoUriState = photoUriSlot as X_2<Uri?>
        var photoInvalidSlot = w_2.d(composerImpl, false, 1849434622)
        if (photoInvalidSlot === empty) {
            photoInvalidSlot = x0.d_2.M(false, policy)
            composerImpl.d0(photoInvalidSlot)
        }
        val photoInvalidState = photoInvalidSlot as X_2<Boolean>
        composerImpl.p(false)

        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val fillMaxSizeModifier = screenModifier.m(androidx.compose.foundation.layout.c_2.c)
        // This value is reused as the screen padding, the back arrow size, the title top gap and
        // the bottom gap under the action icons.
        val largeSpacing = 24f
        val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSizeModifier, largeSpacing)
        val verticalArrangement: d0.e_2 = k_2.c
        val horizontalAlignment: J0.g_2 = J0.b_2.W

        // Outer column
        val outerMeasurePolicy: y_2 = d0.w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val outerKeyHash = composerImpl.P
        val outerLocals: h0_2 = composerImpl.m()
        val outerMaterialized = J0.a_2.c(paddedModifier, composerImpl)
        val constructNode: o_2 = i1.j_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructNode)
        } else {
            composerImpl.g0()
        }
        val setMeasurePolicy: i = i1.j_2.e
        x0.d_2.U(setMeasurePolicy, outerMeasurePolicy, composerImpl)
        val setLocals: i = i1.j_2.d
        x0.d_2.U(setLocals, outerLocals, composerImpl)
        val setCompositeKeyHash: i = i1.j_2.f
        if (composerImpl.O || composerImpl.K() != outerKeyHash) {
            h_2.t(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
        }
        val setModifier: i = i1.j_2.c
        x0.d_2.U(setModifier, outerMaterialized, composerImpl)

        // Inner column
        val innerColumnModifier = z_2.a(screenModifier)
        val innerMeasurePolicy: y_2 = d0.w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val innerKeyHash = composerImpl.P
        val innerLocals: h0_2 = composerImpl.m()
        val innerMaterialized = J0.a_2.c(innerColumnModifier, composerImpl)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructNode)
        } else {
            composerImpl.g0()
        }
        x0.d_2.U(setMeasurePolicy, innerMeasurePolicy, composerImpl)
        x0.d_2.U(setLocals, innerLocals, composerImpl)
        if (composerImpl.O || composerImpl.K() != innerKeyHash) {
            h_2.t(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        x0.d_2.U(setModifier, innerMaterialized, composerImpl)

        val backArrowPainter = s7.a(R.drawable.ic_back_arrow, composerImpl, 0)
        // The back arrow gets a 16 top gap, is sized 24, and is padded by 5 inside, which leaves
        // 14 for the icon itself.
        val backArrowModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 16f, 0f, 0f, 13),
                largeSpacing
            ),
            5f
        )
        composerImpl.T(5004770)
        val navChanged = composerImpl.h(navController)
        var onBackSlot = composerImpl.K()
        // Rebuilt when navController changes, so the stored lambda never holds an old controller.
        if (navChanged || onBackSlot === empty) {
            onBackSlot = {
                if (ExtensionsKt.isResume(navController)) {
                    navController.t()
                }
            }
            composerImpl.d0(onBackSlot)
        }
        val onBack = onBackSlot as () -> Unit
        composerImpl.p(false)
        val backArrowClickable = androidx.compose.foundation.a_2.d(backArrowModifier, false, null, onBack, 7)
        val localColors: O0_2 = u0.w_2.a
        T0_2.a(backArrowPainter, null, backArrowClickable, (composerImpl.k(localColors) as u_2).e, composerImpl, 48, 0)

        val titleWeight: t_2 = t_2.N
        val titleFamily: w1.l_2 = X2_2.a(Z2_2.a(R.font.inter_semi_bold, titleWeight))
        val titleModifier = androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, largeSpacing, 0f, 0f, 13)
        val titleSize = d0_2.b(24)
        CommonComponentKt.TextComponent_wjTgwRQ(
            titleModifier, "Take a photo of the back of your ID", (composerImpl.k(localColors) as u_2).g,
            titleFamily, titleSize, null, null, 0, composerImpl, 24624, 224
        )
        val subtitleSize = d0_2.b(14)
        val subtitleModifier = androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 8f, 0f, 0f, 13)
        val subtitleFamily: w1.l_2 = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L))
        CommonComponentKt.TextComponent_wjTgwRQ(
            subtitleModifier, "Place the back of your ID in the frame.", (composerImpl.k(localColors) as u_2).v,
            subtitleFamily, subtitleSize, null, null, 0, composerImpl, 24624, 224
        )

        // A captured photo replaces the camera preview. The preview comes back when the Uri is
        // cleared.
        if (photoUriState.value != null) {
            composerImpl.T(-1308730039)
            val photoPainter: z2.i = B3_2.a(photoUriState.value, composerImpl)
            val crop: K_2 = g1.i.e
            val photoTopPadding = 48f
            // The photo is 200 tall and starts 48 below the subtitle, the same gap used for the
            // camera preview.
            val photoModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, photoTopPadding, 0f, 0f, 13),
                200f
            ).m(androidx.compose.foundation.layout.c_2.a)
            val cornerRadius = 20f
            D5.a(
                photoPainter, "",
                A5.a(
                    E4_2.a(photoModifier, k0.f_2.a(cornerRadius)), 1f,
                    if (photoInvalidState.value) ColorKt.getRed_900B09() else ColorKt.getGreen_009951(),
                    k0.f_2.a(cornerRadius)
                ),
                null, crop, 0f, composerImpl, 24624, 104
            )
            if (photoInvalidState.value) {
                val errorSize = d0_2.b(14)
                // The error text uses the regular font file with the title's weight, not the
                // subtitle weight t_2.L.
                val errorFamily: w1.l_2 = X2_2.a(Z2_2.a(R.font.inter_regular, titleWeight))
                val errorColor = ColorKt.getRed_900B09()
                CommonComponentKt.TextComponent_wjTgwRQ(
                    androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, photoTopPadding, 0f, 0f, 13),
                    "The photo is invalid.", errorColor, errorFamily, errorSize, null, null, 0, composerImpl, 25008,
                    224
                )
            }
            composerImpl.p(false)
        } else {
            composerImpl.T(-1307637196)
            val cameraModifier = E4_2.a(
                androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 48f, 0f, 0f, 13),
                k0.f_2.a(20f)
            )
            composerImpl.T(5004770)
            var onControllerSlot = composerImpl.K()
            if (onControllerSlot === empty) {
                // Built only once. It captures nothing but the state holder, so a new instance
                // would behave the same.
                onControllerSlot = { controller: F_2 -> cameraControllerState.value = controller }
                composerImpl.d0(onControllerSlot)
            }
            val onControllerReady = onControllerSlot as (F_2) -> Unit
            composerImpl.p(false)
            CameraScreenKt.CameraScreen(cameraModifier, onControllerReady, composerImpl, 48, 0)
            composerImpl.p(false)
        }
        composerImpl.p(true)

        // An invalid photo shows only the Retake button. Otherwise the bottom box shows the camera
        // button, plus close and confirm once a photo exists.
        if (photoInvalidState.value) {
            composerImpl.T(1760366970)
            val retakeModifier = androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 0f, 0f, 10f, 7)
            val buttonBackground = (composerImpl.k(localColors) as u_2).D
            val buttonText = ColorKt.getBlack1E1E1E()
            val disabledText = Q0.w_2.d
            val buttonColors: u0.i = u0.j_2.a(
                buttonBackground, buttonText,
                Q0.w_2.b(0.5f, (composerImpl.k(localColors) as u_2).a), disabledText, composerImpl
            )
            composerImpl.T(-1633490746)
            var onRetakeSlot = composerImpl.K()
            if (onRetakeSlot === empty) {
                // Clears the invalid flag before the Uri so that, once no photo is shown, neither
                // the error text nor the red border can remain.
                onRetakeSlot = {
                    photoInvalidState.value = false
                    photoUriState.value = null
                }
                composerImpl.d0(onRetakeSlot)
            }
            val onRetake = onRetakeSlot as () -> Unit
            composerImpl.p(false)
            CommonComponentKt.ButtonComponent(retakeModifier, "Retake", false, onRetake, buttonColors, composerImpl, 3120, 4)
            composerImpl.p(false)
        } else {
            composerImpl.T(1761089487)
            val boxModifier = screenModifier.m(androidx.compose.foundation.layout.c_2.a)
            val boxMeasurePolicy: g1.H_2 = d0.p_2.e(J0.b_2.K, false)
            val boxKeyHash = composerImpl.P
            val boxLocals: h0_2 = composerImpl.m()
            val boxMaterialized = J0.a_2.c(boxModifier, composerImpl)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(constructNode)
            } else {
                composerImpl.g0()
            }
            x0.d_2.U(setMeasurePolicy, boxMeasurePolicy, composerImpl)
            x0.d_2.U(setLocals, boxLocals, composerImpl)
            if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                h_2.t(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            x0.d_2.U(setModifier, boxMaterialized, composerImpl)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.T(-779358990)
            if (photoUriState.value != null) {
                val closePainter = s7.a(R.drawable.ic_close, composerImpl, 0)
                val closeAligned = boxScope.a(
                    androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 0f, 0f, largeSpacing, 7),
                    J0.b_2.Q
                )
                val closeBackground = ColorKt.getGrey_F5F5F5()
                val circle: k0.e_2 = k0.f_2.a
                val closeClipped = E4_2.a(androidx.compose.foundation.a_2.a(closeAligned, closeBackground, circle), circle)
                composerImpl.T(-1633490746)
                var onCloseSlot = composerImpl.K()
                if (onCloseSlot === empty) {
                    // Does the same as Retake, but is offered only for a photo that has not been
                    // marked invalid.
                    onCloseSlot = {
                        photoInvalidState.value = false
                        photoUriState.value = null
                    }
                    composerImpl.d0(onCloseSlot)
                }
                val onClose = onCloseSlot as () -> Unit
                composerImpl.p(false)
                val closeClickable = androidx.compose.foundation.a_2.d(closeClipped, false, null, onClose, 7)
                val iconPadding = 10f
                // Inside the 18-wide icon, padding of 10 around it and 2 within it gives a 38-wide
                // circular touch target.
                val closePadded = androidx.compose.foundation.layout.a_2.i(closeClickable, iconPadding)
                val iconSize = 18f
                D5.a(
                    closePainter, "Retake",
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.m(closePadded, iconSize),
                        2f
                    ),
                    null, null, 0f, composerImpl, 48, 120
                )
                val checkTint = ColorKt.getBlack232323()
                val checkPainter = s7.a(R.drawable.ic_check, composerImpl, 0)
                val checkClipped = E4_2.a(
                    androidx.compose.foundation.a_2.a(
                        boxScope.a(
                            androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 0f, 0f, largeSpacing, 7),
                            J0.b_2.S
                        ),
                        ColorKt.getGrey_F5F5F5(), circle
                    ),
                    circle
                )
                composerImpl.T(-1746271574)
                // Both checks run every time, so that each parameter's change state is read even
                // when the first one already differs.
                val confirmChanged = composerImpl.h(navController) or composerImpl.h(registerModel)
                var onConfirmSlot = composerImpl.K()
                // Rebuilt when navController or registerModel changes, so the tap never writes
                // into a stale model.
                if (confirmChanged || onConfirmSlot === empty) {
                    onConfirmSlot = {
                        if (ExtensionsKt.isResume(navController)) {
                            // registerModel is changed in place before it is passed to s_2.r, so
                            // the next screen gets this type and back document path.
                            registerModel.type = "preview_document_screen"
                            // Records the Uri's path, or an empty string if the photo was cleared
                            // between composition and the tap.
                            registerModel.backDocument = photoUriState.value?.path ?: ""
                            s_2.r(navController, registerModel, null, 6)
                        }
                    }
                    composerImpl.d0(onConfirmSlot)
                }
                val onConfirm = onConfirmSlot as () -> Unit
                composerImpl.p(false)
                T0_2.a(
                    checkPainter, "Document Check",
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.d(checkClipped, false, null, onConfirm, 7),
                            iconPadding
                        ),
                        iconSize
                    ),
                    checkTint, composerImpl, 3120, 0
                )
            }
            composerImpl.p(false)
            val cameraPainter = s7.a(R.drawable.ic_camera, composerImpl, 0)
            val cameraAligned = boxScope.a(
                androidx.compose.foundation.layout.a_2.l(screenModifier, 0f, 0f, 0f, largeSpacing, 7),
                J0.b_2.R
            )
            val cameraBackground = ColorKt.getGrey_F5F5F5()
            val cameraShape: k0.e_2 = k0.f_2.a
            val cameraClipped = E4_2.a(
                androidx.compose.foundation.a_2.a(cameraAligned, cameraBackground, cameraShape),
                cameraShape
            )
            composerImpl.T(-1224400529)
            val contextChanged = composerImpl.h(context)
            var onCaptureSlot = composerImpl.K()
            // Rebuilt when the context changes, because both the file location and the capture
            // call use it.
            if (contextChanged || onCaptureSlot === empty) {
                onCaptureSlot = {
                    val file = File(context.cacheDir, "ID_Photo_" + System.currentTimeMillis() + ".jpg")
                    val controller = cameraControllerState.value
                    if (controller != null) {
                        // The first callback marks the photo invalid, the second marks it valid.
                        ExtensionsKt.`takePictureAndCheckFace$default`(
                            controller, context, file,
                            { _: Uri ->
                                photoInvalidState.value = true
                                // Both outcomes keep the captured file, so an invalid photo is
                                // still shown, with a red border, until it is retaken.
                                photoUriState.value = Uri.fromFile(file)
                            },
                            {
                                // Clearing the flag here also covers a valid capture that follows
                                // an invalid one.
                                photoInvalidState.value = false
                                photoUriState.value = Uri.fromFile(file)
                            },
                            null, 16, null
                        )
                    }
                }
                composerImpl.d0(onCaptureSlot)
            }
            val onCapture = onCaptureSlot as () -> Unit
            composerImpl.p(false)
            D5.a(
                cameraPainter, "Take Document Picture",
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.d(cameraClipped, false, null, onCapture, 7),
                        10f
                    ),
                    18f
                ),
                null, null, 0f, composerImpl, 48, 120
            )
            composerImpl.p(true)
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
    // The restart passes the same defaults, so a defaulted modifier is replaced again on the next
    // run.
    val restartModifier = currentModifier
    val scope: l0_2? = composerImpl.t()
    if (scope != null) {
        // Re-invoked by the runtime when this screen recomposes
        scope.d = { restartComposer: m_2, _: Int ->
            CaptureBackDocumentScreen(
                restartModifier, navController, registerModel, restartComposer,
                x0.d_2.Y(changed or 1), defaults
            )
        }
    }
}
