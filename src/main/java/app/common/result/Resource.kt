/*
 * Pairs a status with optional data and message; SUCCESS carries data and no message, and LOADING
 * carries neither.
 */
package app.common.result

data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {
    class ResourceFactory {

        fun <T> success(data: T): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(message: String): Resource<T> = Resource(ResourceStatus.ERROR, null, message)
    }

    companion object {
        val factory = ResourceFactory()

        fun <T> success(data: T): Resource<T> = factory.success(data)

        /**
         * Unlike the factory's error, this variant keeps any partial data alongside the message.
         */
        fun <T> error(data: T?, message: String): Resource<T> = Resource(ResourceStatus.ERROR, data, message)

        fun <T> loading(): Resource<T> = Resource(ResourceStatus.LOADING, null, null)
    }
}
