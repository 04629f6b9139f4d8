package unnamed

import java.util.Date

/** A row of the later version's notifications list: the notification's text (firstName) and its date (lastSeen). */
data class ContactItem(val firstName: String, val lastSeen: Date)
