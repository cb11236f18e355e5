package healthcard

/** The health-card screens whose opening is logged. */
enum class HealthCardType {
    TEMPERATURE,
    SATURATION,
}
