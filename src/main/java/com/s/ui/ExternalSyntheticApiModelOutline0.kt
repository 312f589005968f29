/*
 * Static one-line forwarders to platform and Material component APIs. Each calls a single method
 * or constructor on its arguments and returns the result unchanged. The overloads share the name m
 * and are told apart by their parameter types. m_3 and the no-argument m$1 do nothing.
 */
package com.s.ui

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.textfield.TextInputLayout

import dalvik.system.DelegateLastClassLoader

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(v: AppBarLayout, z: Boolean) {
        v.setKeyboardNavigationCluster(z)
    }

    @JvmStatic
    fun m(v: NavigationBarItemView, z: Boolean) {
        v.setDefaultFocusHighlightEnabled(z)
    }

    @JvmStatic
    fun m(v: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        v.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun `m$1`(v: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        v.onProvideAutofillVirtualStructure(viewStructure, i)
    }

    @JvmStatic
    fun m(v: TextInputLayout): AutofillId? {
        return v.autofillId
    }

    /**
     * ClassValue.get computes the value for cls on first use and returns the same cached value for
     * that class afterwards.
     */
    @JvmStatic
    fun m(v: ClassValue<*>, cls: Class<*>?): Any? {
        return v[cls]
    }

    @JvmStatic
    fun m_3() {
    }

    @JvmStatic
    fun `m$1`() {
    }

    /**
     * A DelegateLastClassLoader searches its own path str before delegating to classLoader.
     */
    @JvmStatic
    fun m(str: String?, classLoader: ClassLoader?): DelegateLastClassLoader? {
        return DelegateLastClassLoader(str, classLoader)
    }

    @JvmStatic
    fun m(): ResourcesLoader? {
        return ResourcesLoader()
    }
}
