/*
 * Shows the contact list in the profile flow: on start it wires the toolbar back button, builds
 * the list and asks the profile view model for contacts. Results come back through the base
 * class's list callback, which fills the adapter only when every element is a ContactList. Tapping
 * a row turns the contact's link into a dial or view intent, and the refresh button repeats the
 * request.
 */
package com.renletro.truckparts.ui.profile.contacts

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.profile.ContactList
import com.renletro.truckparts.databinding.ContactsFragmentBinding
import com.renletro.truckparts.ui.profile.profile.ProfileViewModel
import com.renletro.truckparts.utils.PREFIX_LINK
import com.renletro.truckparts.utils.PREFIX_PHONE_NUMBER
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : BaseFragmentWithVM<ContactsFragmentBinding, ProfileViewModel>() {

    /**
     * Resolved lazily, so the binding must exist before the progress bar is first read.
     */
    override val progressBar: ConstraintLayout by lazy {
        binding.inclProgress.clProgress
    }
    /**
     * Both are set in initIncludeLayouts, and reading either before that call throws.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    override val viewModel: ProfileViewModel by viewModel()

    private lateinit var contactsAdapter: ContactsAdapter

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContactsFragmentBinding {
        return ContactsFragmentBinding.inflate(inflater, container, false)
    }

    override fun successRequest() {}

    override fun findTypeOfObject(data: Any?) {
    }

    override fun findTypeOfListObject(data: ArrayList<*>) {
        // An empty list also passes this check and is handed to the adapter.
        if (data.all { it is ContactList }) {
            contactsAdapter.setData(data as ArrayList<ContactList>)
        }
    }

    override fun init() {
        initListener()
        // The adapter is lateinit, so it is created here before the request starts and a response
        // always has somewhere to go.
        initRV()
        viewModel.getContacts()
    }

    private fun initListener() {
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initRV() {
        binding.rvContacts.apply {
            contactsAdapter = ContactsAdapter(onClick = ::contactClick)
            adapter = contactsAdapter
            layoutManager = LinearLayoutManager(
                requireContext()
            )
        }
    }

    private fun contactClick(contact: ContactList) {
        val link = contact.link

        when {
            // Phone links open the dialer rather than placing a call, and every slash is stripped
            // from the link before it is parsed.
            link.startsWith(PREFIX_PHONE_NUMBER) -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(link.replace("/", ""))
                requireContext().startActivity(intent)
            }
            link.startsWith(PREFIX_LINK) -> {
                val url = Uri.parse(link)
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                startActivity(intent)
            }
        }
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.getContacts()
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

}
