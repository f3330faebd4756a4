/*
 * Wraps a fixed string as a function object that returns it unchanged.
 */
package labels

class StringLabelSupplier(
    private val value: String,
) : () -> String {

    override fun invoke(): String {
        return value
    }
}
