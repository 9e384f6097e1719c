package app.onboarding

/** The onboarding steps, in flow order; [OnboardingViewModel.steps] leaves out those the API level lacks. */
enum class OnboardingStep { DISCLOSURE, LOCATION, NOTIFICATIONS, BACKGROUND_EXPLAINER, BACKGROUND, ACTIVITY, BATTERY, OEM_TIPS, FINISH }

/**
 * The step shown and the live status of each permission and setting the flow asks for;
 * [backgroundLocation] is the "Allow all the time" (background location) grant.
 */
data class OnboardingUiState(
    @JvmField val step: OnboardingStep,
    @JvmField val fineLocation: Boolean,
    @JvmField val coarseLocation: Boolean,
    @JvmField val notifications: Boolean,
    @JvmField val backgroundLocation: Boolean,
    @JvmField val activityRecognition: Boolean,
    @JvmField val batteryUnrestricted: Boolean,
)
