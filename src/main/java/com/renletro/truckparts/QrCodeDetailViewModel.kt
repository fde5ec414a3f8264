/*
 * Declares an empty ViewModel backing the QR code detail screen.
 */
package com.renletro.truckparts

import androidx.lifecycle.ViewModel

class QrCodeDetailViewModel : ViewModel() {

}
