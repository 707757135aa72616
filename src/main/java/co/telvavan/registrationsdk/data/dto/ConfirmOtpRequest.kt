/*
 * Carries one mutable code value, which stays null if not supplied.
 */
package co.telvavan.registrationsdk.data.dto

data class ConfirmOtpRequest(
    var code: String? = null){

}
