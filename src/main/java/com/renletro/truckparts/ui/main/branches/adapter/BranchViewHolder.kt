/*
 * Draws one branch row with a logo, open or closed label, distance, title and address. Tapping the
 * row passes the branch id to the callback given by the adapter. Views are looked up once per
 * holder and filled again on every bind, so a recycled row shows only the current branch's values.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.Branch
import com.renletro.truckparts.utils.extensions.setTextColorRes

class BranchViewHolder(
  private val itemSelect: (Int) -> Unit,
  parent: ViewGroup,
  res: Int
) : BaseVH<Branch>(parent, res) {
    /**
     * The lookups run once when the holder is created, not on every bind.
     */
    private val logo: ImageView = itemView.findViewById(R.id.iv_logo)
    private val openState: TextView = itemView.findViewById(R.id.tv_open_state)
    private val distance: TextView = itemView.findViewById(R.id.tv_distance)
    private val title: TextView = itemView.findViewById(R.id.tv_title)
    private val address: TextView = itemView.findViewById(R.id.tv_address)
    private val branch: ConstraintLayout = itemView.findViewById(R.id.cl_branch)

    override fun bind(item: Branch) {

        // Loads the logo asynchronously. A failed load shows the brand placeholder image instead.
        Glide.with(itemView)
            .load(item.image)
            .error(R.drawable.img_placeholder_brand)
            .into(logo)

        // Both branches set the text and the colour, so a recycled row never keeps the other
        // state's colour.
        if (item.isFilialOpen)
            openState.run {
                setText(R.string.Open)
                setTextColorRes(R.color.green_1e954d)
            }
        else
            openState.run {
                setText(R.string.Close)
                setTextColorRes(R.color.red_d61414)
            }

        // With a null distance the text is cleared.
        distance.text = item.distance?.let { dis ->
                if (dis >= 0.5) itemView.resources.getString(R.string.number_distance, dis)
                else itemView.resources.getString(R.string.Here)
        }

        // Title and address are overwritten on every bind, so stale text from a recycled row does
        // not remain.
        title.text = item.title
        address.text = item.address

        // Setting the listener on each bind replaces the old one, so a reused row reports the id
        // of the branch it shows now.
        branch.setOnClickListener {
            itemSelect(item.id)
        }
    }

}
