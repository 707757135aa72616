/*
 * Body of the OTP send overload: the phone that receives the code.
 */
package co.telvavan.registrationsdk.data.dto

data class OtpRequest(
    var phone: String? = null)
