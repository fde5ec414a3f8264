/*
 * Base fragment that holds a view binding only while its view exists: onCreateView stores what
 * inflateView returns and hands back its root, onViewCreated calls setDataBinding and then init,
 * and onDestroyView drops the binding.
 */
package com.renletro.truckparts.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null

    /**
     * Valid from onCreateView until super.onDestroyView returns.
     */
    val binding: VB get() = _binding!!

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun init()

    open fun setDataBinding() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateView(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDataBinding()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so subclass code that runs before its super call still sees the
        // binding; the fragment then stops holding the destroyed view tree.
        _binding = null
    }
}
