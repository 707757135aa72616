/*
 * Groups Activity helpers: a short Snackbar over the content view, single-line Base64 PNG encoding
 * of a Bitmap, and finishing an Activity with a message.
 */
package app.common.result

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import com.google.android.material.snackbar.Snackbar
import java.io.ByteArrayOutputStream

object UiUtils {

    @JvmStatic
    fun showSnackbar(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()

    }

    @JvmStatic
    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        val imageBytes: ByteArray = output.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }

    @JvmStatic
    fun finishWithResult(activity: Activity, msg: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("response", msg)
        // Callers read the message from the response extra, while the result code is always
        // RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED, resultIntent)
        activity.finish()
    }


}
