/*
 * A () -> String that always returns the message passed at construction.
 */
package messages

class MessageSupplier(
    private val message: String,
) : () -> String {

    override fun invoke(): String {
        return message
    }
}
