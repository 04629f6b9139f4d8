package unnamed

/** The stored session (table Users): one row, replaced on each login. */
data class UserSession(val contactId: String, val sessionId: String)
