/*
 * Carries five nullable, mutable contact and identity fields, all null unless set.
 */
package co.telvavan.registrationsdk.data.dto

data class AddInitialInfoRequest(
    var name: String? = null,
    var lastName: String? = null,
    var cellphone: String? = null,
    var email: String? = null,
    var identification: String? = null
)
