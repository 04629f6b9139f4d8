package unnamed

/**
 * The later version's handle on RuStore's in-app review (RuStore's review SDK is not served);
 * MainActivity takes it from Koin and hands it to its screens through the activity delegate.
 */
class RustoreReviewManager
