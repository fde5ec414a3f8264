/*
 * Shows the paging footer state: a progress bar while loading, a retry button after an error, and
 * neither once loading has finished.
 */
package com.renletro.truckparts.ui.main.brands.adapter

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.renletro.truckparts.R
import com.renletro.truckparts.base.adapter.BaseVH

class LoadStateViewHolder(
  parent: ViewGroup,
  id: Int,
  retry: () -> Unit,
) : BaseVH<LoadState>(parent, id) {
  private val retryBtn: TextView = itemView.findViewById(R.id.btn_retry)
  private val progressBar: ProgressBar = itemView.findViewById(R.id.load_progress_bar)

  /**
   * The retry listener is attached once at creation, because the retry callback does not depend on
   * the bound state.
   */
  init {
    retryBtn.setOnClickListener { retry() }
  }

  override fun bind(item: LoadState) {
      progressBar.isVisible = item is LoadState.Loading

    retryBtn.isVisible = item is LoadState.Error
  }
}
