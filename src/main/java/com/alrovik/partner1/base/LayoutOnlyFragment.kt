/*
 * Lets a subclass pass a binding's inflate function reference and shows that binding's root, with
 * no further setup.
 */
package com.alrovik.partner1.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A screen that shows its layout and nothing more. */
abstract class LayoutOnlyFragment(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : BaseFragment() {

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).root
}
