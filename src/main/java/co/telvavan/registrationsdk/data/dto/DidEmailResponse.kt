/*
 * The getDidEmail answer: the address and whether it is confirmed.
 */
package co.telvavan.registrationsdk.data.dto

data class DidEmailResponse(
    var email: String? = null,
    var confirmed: Boolean? = false)
