/*
 * Shows one brand's logo, using a placeholder image when Glide cannot load it, and reports the
 * brand id through itemSelect when the row is tapped.
 */
package com.renletro.truckparts.ui.main.brands.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH
import com.renletro.truckparts.data.model.response.Brand

class BrandViewHolder(
  private val itemSelect: (Int) -> Unit,
  parent: ViewGroup,
  id: Int,
) : BaseVH<Brand>(parent, id) {
  private val image: ImageView = itemView.findViewById(R.id.iv_brand_logo)
  private val clBrand: ConstraintLayout = itemView.findViewById(R.id.cl_brand)
  override fun bind(item: Brand) {
    Glide.with(itemView)
      .load(item.logo)
      .error(R.drawable.img_placeholder_brand)
      .into(image)
    // The listener is set again on each bind, so a recycled row reports the brand it currently
    // shows.
    clBrand.setOnClickListener {
      itemSelect(item.id)
    }
  }
}
