package unnamed

/** The user has signed in. */
object AuthorizationSucceeded
