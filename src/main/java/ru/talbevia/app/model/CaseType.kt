/*
 * Turns integer codes into case types, falling back to UNKNOWN.
 */
package ru.talbevia.app.model

enum class CaseType(val code: Int) {
    UNKNOWN(0),
    QUESTION(1),
    PROBLEM(2),
    REQUEST(3),
    ASSESSMENT(4);

    companion object {
        fun valueOf(code: Int): CaseType {
            val values = values()
            // Indexes by ordinal, which equals each code here; 4 gives ASSESSMENT, while 5 or -1
            // gives UNKNOWN.
            return if (code in 0..values.lastIndex) values[code] else UNKNOWN
        }
    }
}
