/*
 * Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry here
 * serves. start(requestCode) lets the user pick an image with the system's picker (ACTION_GET_CONTENT),
 * scales it to fit maxResultSize, re-encodes it as JPEG until it is within compress(kB), saves it in the
 * app's cache and hands a file Uri to the fragment's onActivityResult under requestCode, as the library
 * does. crop() has no cropping screen here: the whole picture is kept.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker private constructor() {
    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment)
    }

    class Builder internal constructor(private val fragment: Fragment) {
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0

        fun crop() = this

        fun compress(maxSize: Int) = apply { maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int) = apply {
            maxWidth = width
            maxHeight = height
        }

        fun start(reqCode: Int) {
            val picker = PickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("request", reqCode)
                    putInt("maxKb", maxSizeKb)
                    putInt("maxW", maxWidth)
                    putInt("maxH", maxHeight)
                }
            }
            fragment.childFragmentManager.beginTransaction().add(picker, "image_picker").commitNow()
        }
    }

    /** Opens the system picker, processes the picked image and answers the parent fragment. */
    class PickerFragment : Fragment() {
        private val args get() = requireArguments()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
            }
        }

        @Deprecated("answers the system picker")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val picked = data?.data
            val file = if (resultCode == Activity.RESULT_OK && picked != null) runCatching { save(picked) }.getOrNull() else null
            val parent = requireParentFragment()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            @Suppress("DEPRECATION")
            if (file != null) parent.onActivityResult(args.getInt("request"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            else parent.onActivityResult(args.getInt("request"), Activity.RESULT_CANCELED, null)
        }

        private fun save(uri: Uri): File {
            val resolver = requireContext().contentResolver
            var bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not an image: $uri")
            val maxW = args.getInt("maxW"); val maxH = args.getInt("maxH")
            if (maxW > 0 && maxH > 0 && (bitmap.width > maxW || bitmap.height > maxH)) {
                val scale = minOf(maxW.toFloat() / bitmap.width, maxH.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
            }
            val maxBytes = args.getInt("maxKb") * 1024
            var quality = 95
            var bytes: ByteArray
            do {
                bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                quality -= 10
            } while (maxBytes > 0 && bytes.size > maxBytes && quality > 5)
            val dir = File(requireContext().cacheDir, "image_picker").apply { mkdirs() }
            return File(dir, "IMG_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes) }
        }
    }
}
