/*
 * Upload answer; followUpload moves on only when success is true.
 */
package co.telvavan.registrationsdk.data.dto

data class SendPhotoResponse(
    var success: Boolean? = false,
    var message: String? = null)
