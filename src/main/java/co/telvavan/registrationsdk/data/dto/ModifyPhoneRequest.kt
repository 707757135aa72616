/*
 * Body of modifyPhone: the new phone number, serialized by Gson.
 */
package co.telvavan.registrationsdk.data.dto

data class ModifyPhoneRequest(
    var phone: String? = null)
