package unnamed

/** A row of the later version's notifications list: the contact's first name and when it was last seen. */
data class ContactItem(val firstName: String, val lastSeen: String)
