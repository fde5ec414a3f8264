/*
 * Creates PhoneNumberViewHolder rows from rv_phone_number_item for every view type; the rest of
 * the adapter behaviour is inherited from BaseAdapter.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseAdapter
import com.renletro.truckparts.data.model.response.PhoneNumber

class PhoneNumberAdapter : BaseAdapter<PhoneNumber, PhoneNumberViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        return PhoneNumberViewHolder(parent, R.layout.rv_phone_number_item)
    }
}
