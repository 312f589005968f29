package com.alrovik.partner1

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every ViewBinding class of the program that is in the build inflates its layout through its own
 * inflate(): bind() throws when an id it binds is missing or of another view type.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = MyApp::class)
class BindingInflateTest(private val bindingClass: String) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val dir = File("target/classes/com/alrovik/partner1/databinding")
            return (dir.list() ?: emptyArray()).filter { it.endsWith("Binding.class") && !it.contains('$') }
                .sorted().map { arrayOf<Any>(it.removeSuffix(".class")) }
        }
    }

    @Test fun inflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.rensalia.R.style.Theme_AlrovikParnter)
        val type = Class.forName("com.alrovik.partner1.databinding.$bindingClass")
        val parent = FrameLayout(context)
        type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(context), parent, false)
    }
}
