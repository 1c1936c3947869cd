package com.selbelia.iapservice.models

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal().
 */
enum class PeriodType {
    /**
     * A normal period.
     */
    NORMAL,

    /**
     * An introductory period.
     */
    INTRO,

    /**
     * A trial period.
     */
    TRIAL
}
