/*
 * Truncates the number to a byte and prints two lowercase hex digits, so 300 becomes 44 and gives
 * 2c.
 */
package ru.rustore.sdk.appupdate

internal object ByteToHexFormatter : (Number) -> String {

    override fun invoke(byte: Number): String =
        "%02x".format(byte.toByte())

}
