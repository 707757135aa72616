/*
 * Body shared by the front, back and face upload calls.
 */
package co.telvavan.registrationsdk.data.dto

data class SendPhotoRequest(
    var photo: String? = null)
