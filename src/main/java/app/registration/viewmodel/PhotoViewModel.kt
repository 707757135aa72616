package app.registration.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import kotlinx.coroutines.Dispatchers

/**
 * Shares one config object from DataProviders; the token used for photo upload is read from it at
 * send time.
 */
class PhotoViewModel(val apiHelper: AuthRepository): ViewModel() {

  val repository = DataProviders.instance.config()

  /** Uploads the front of the ID document. */
  fun uploadPhotoAlt(bitmap: Bitmap) = liveData(Dispatchers.IO) { UploadPhotoAltLambda(bitmap, this@PhotoViewModel)(this) }

  /** Uploads the back of the ID document. */
  fun uploadPhoto(bitmap: Bitmap) = liveData(Dispatchers.IO) { UploadPhotoLambda(bitmap, this@PhotoViewModel)(this) }
}
