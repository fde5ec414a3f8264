/*
 * View model with no members, created by BramchesDetailFragment.
 */
package com.renletro.truckparts

import androidx.lifecycle.ViewModel

class BramchesDetailViewModel : ViewModel()
