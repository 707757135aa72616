/*
 * The createCode answer: the user token and the registration id.
 */
package co.telvavan.registrationsdk.data.dto

data class InitialRegistrationResponse(
    var userToken: String? = null,
    var registrationId: String? = null)
