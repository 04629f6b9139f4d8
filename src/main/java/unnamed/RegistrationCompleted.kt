package unnamed

import ru.talbevia.pud.ui.fragment.registration.NavigationEvent

/** The registration went through: the screen leaves the form. */
object RegistrationCompleted : NavigationEvent
