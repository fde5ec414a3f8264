/*
 * Binds one PhoneNumber to a row that shows the number with a display mask and optional call and
 * WhatsApp icons. Each flag shows or hides its icon and sets a click handler that starts an
 * Android intent built from the raw number. A separator is shown only when both icons are visible.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.PhoneNumber
import com.renletro.truckparts.utils.extensions.formatTo
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.visible

class PhoneNumberViewHolder(
    parent: ViewGroup,
    id: Int
) : BaseVH<PhoneNumber>(parent, id) {
    companion object {
        /**
         * The raw phone number is appended directly after the equals sign to form the chat link.
         */
        private const val WHATS_APP_URI = "https://api.whatsapp.com/send?phone="
    }

    private val phoneNumber = itemView.findViewById<TextView>(R.id.tv_phone_number)
    private val whatsAppIcon = itemView.findViewById<ImageView>(R.id.ic_whatsapp)
    private val separator = itemView.findViewById<View>(R.id.v_separator)
    private val phoneIcon = itemView.findViewById<ImageView>(R.id.ic_phone)
    override fun bind(item: PhoneNumber) {
        // Keep only digits and '+' before applying the display mask
        phoneNumber.text = item.phoneNumber
            .replace("[^+\\d]".toRegex(), "")
            .formatTo("XXXX (XXX) XX XX XX")

        // Each visible branch has a matching gone branch, so a recycled row never keeps an icon
        // from an earlier item.
        if (item.isPhone) {
            phoneIcon.visible()
            phoneIcon.setOnClickListener {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in, and it uses the
                // unfiltered number rather than the masked text.
                dialIntent.data = Uri.parse("tel:" + item.phoneNumber)
                ContextCompat.startActivity(itemView.context, dialIntent, null)
            }
        } else phoneIcon.gone()
        if (item.isWhatsapp) {
            whatsAppIcon.visible()
            whatsAppIcon.setOnClickListener {
                val uri = Uri.parse("$WHATS_APP_URI${item.phoneNumber}")
                val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                ContextCompat.startActivity(itemView.context, sendIntent, null)
            }
        } else whatsAppIcon.gone()
        // The separator sits between the two icons, so it is hidden when either icon is hidden.
        if (item.isPhone && item.isWhatsapp) {
            separator.visible()
        } else separator.gone()
    }
}
