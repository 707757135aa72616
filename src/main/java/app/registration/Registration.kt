/*
 * Holds one registration record as a flat set of mutable properties, combining identity, contact,
 * verification-result and progress fields with a location value from the imported DTO package.
 * Each property has a default, so Kotlin generates a no-argument constructor and callers can fill
 * fields one by one.
 */
package app.registration

import co.telvavan.registrationsdk.data.dto.UserLocation

/**
 * Every constructor property is a var and counts in equals and hashCode, so changing one after
 * storing the object in a hash-based set or map breaks lookups. The list defaults are new for each
 * instance, but copy() is shallow and shares them. Only result is non-nullable, and
 * initialDataCheck starts as null rather than false.
 */
data class Registration(
        var projectId: String? = null,
        var clientId: String? = null,
        var userId: String? = null,
        var userIdType: String? = null,
        var userIdentification: String? = null,
        var idConfirmed: Boolean? = false,
        var idMatch: Boolean? = false,
        var isNaturalPerson: Boolean? = true,
        var name: String? = null,
        var lastName: String? = null,
        var nit: String? = null,
        var email: String? = null,
        var phone: String? = null,
        var videoPath: String? = null,
        var txHash: String? = null,
        var result: Boolean = false,
        var questionResponses: MutableList<Any>? = mutableListOf(),
        var bioResponses: MutableList<Any>? = mutableListOf(),
        var devices: MutableList<Any>? = mutableListOf(),
        var location: UserLocation? = null,
        var externalQueryResults: MutableList<Any>? = mutableListOf(),
        var redirectionUrl: String? = null,
        var needsManualRevision: Boolean? = false,
        var hasAlerts: Boolean? = false,
        var faceMatchPercent: Double? = 0.0,
        var voiceSaved: Boolean? = false,
        var needsPhonePhoto: Boolean? = false,
        var country: String? = null,
        // Always null; kept so that toString, equals and hashCode list it
        val governmentData: Any? = null,
        var blockingListsAlert: Boolean? = false,
        var customData: Map<String, String>? = mapOf(),
        // Always null; kept so that toString, equals and hashCode list it
        val initialData: Any? = null,
        var initialDataCheck: Boolean? = null,
        var phoneConfirmed: Boolean? = false,
        var emailConfirmed: Boolean? = false,
        var dataDone: Boolean? = false,
        // Always null; kept so that toString, equals and hashCode list it
        val unifiedChecks: Any? = null,
        var unifiedChecksOk: Boolean? = false,
        var rut: String? = null,
        var wrongDataUrl: String? = null,
        var wrongDataWebhook: String? = null,
        var codeUsed: String? = null,
        var currentStep: String? = null,
        var acceptedTyC: Boolean? = false
)
