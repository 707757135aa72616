package app.common.result

/**
 * Holds a status with optional data and message; a success carries data and no message, and
 * loading carries neither.
 */
data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {
    class ResourceFactory {

        fun <T> success(data: T): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)
    }

    companion object {
        val factory = ResourceFactory()
    }
}
