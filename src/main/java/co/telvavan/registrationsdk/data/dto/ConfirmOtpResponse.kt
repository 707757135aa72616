/*
 * Pairs a confirmed flag that defaults to false but may be null with an optional message.
 */
package co.telvavan.registrationsdk.data.dto

data class ConfirmOtpResponse(
    var confirmed: Boolean? = false,
    var message: String? = null){

}
