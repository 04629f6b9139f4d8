/*
 * Turns integer codes into case statuses, falling back to UNKNOWN.
 */
package ru.talbevia.app.model

enum class CaseStatus(val code: Int) {
    UNKNOWN(0), NEW(1), PROCESSED(2), SUSPENDED(3), EXPECTATION(4), RESEARCH(5), COMPLETED(6);

    companion object {
        fun valueOf(code: Int): CaseStatus {
            val values = values()
            // Indexes by ordinal, which equals each code here; 6 gives COMPLETED, while 7 or -1
            // gives UNKNOWN.
            return if (code in 0..values.lastIndex) values[code] else UNKNOWN
        }
    }
}
