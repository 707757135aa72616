/*
 * Body of sendEmail: the address the confirmation mail goes to.
 */
package co.telvavan.registrationsdk.data.dto

data class SendEmailRequest(
    var email: String? = null)
