package com.rensalia.base

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication: Application(), CameraXConfig.Provider {
    /**
     * CameraX queries this on first use to choose its Camera2 backend.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
