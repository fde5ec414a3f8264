/*
 * Holds one contact row: it finds the icon and title views once, then on each bind loads the icon
 * from its URL, sets the title and sends taps to the callback.
 */
package com.renletro.truckparts.ui.profile.contacts

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.profile.ContactList
import com.renletro.truckparts.utils.extensions.setImageUrl

class ContactsVH(parent: ViewGroup, resId: Int, private val onClick: (ContactList) -> Unit) :
    BaseVH<ContactList>(parent, resId) {

    private val tvContactTitle: TextView = itemView.findViewById(R.id.tv_contact_title)
    private val ivContact: ImageView = itemView.findViewById(R.id.iv_contact)

    override fun bind(item: ContactList) {
        ivContact.setImageUrl(item.icon_image.image)
        tvContactTitle.text = item.title

        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        itemView.setOnClickListener {
            onClick(item)
        }
    }
}
