/*
 * Shows the QR code detail screen. onCreateView inflates its layout without attaching it to the
 * container, and onActivityCreated then obtains the fragment-scoped ViewModel.
 */
package com.renletro.truckparts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class QrCodeDetailFragment : Fragment() {

    private lateinit var viewModel: QrCodeDetailViewModel

    companion object {
        fun newInstance() = QrCodeDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.qr_code_detail_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is lateinit, so reading it before this line runs throws. The provider returns
        // the same instance across configuration changes.
        viewModel = ViewModelProvider(this).get(QrCodeDetailViewModel::class.java)
    }

}
