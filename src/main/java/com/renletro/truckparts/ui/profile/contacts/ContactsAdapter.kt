/*
 * Builds one contact row per item from the item layout, passing the same click callback to every
 * row; binding and data come from the base adapter.
 */
package com.renletro.truckparts.ui.profile.contacts

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.response.profile.ContactList

class ContactsAdapter(private val onClick: (ContactList) -> Unit) :
    BaseAdapter<ContactList, ContactsVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsVH {
        return ContactsVH(parent, R.layout.item_contact, onClick)
    }
}
