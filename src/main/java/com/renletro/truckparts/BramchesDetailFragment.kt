/*
 * Placeholder screen that inflates its own layout and, once its activity exists, gets a view model
 * scoped to the fragment. The view model is fetched but not used further.
 */
package com.renletro.truckparts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BramchesDetailFragment : Fragment() {

    companion object {
        fun newInstance() = BramchesDetailFragment()
    }

    private lateinit var viewModel: BramchesDetailViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bramches_detail_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this).get(BramchesDetailViewModel::class.java)
    }

}
