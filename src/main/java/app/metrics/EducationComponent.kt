package app.metrics

import app.di3.ServiceLocator
import app.onboarding.EducationRepository

/**
 * Slot 14 of the periodic job: the app component's tutorials store, under the path the settings report reads it
 * by (holder.component.educationRepository).
 */
class EducationComponent(private val locator: ServiceLocator) {
    /** The component the report reads the store from: this one. */
    val component: EducationComponent get() = this

    /** The tutorials' finished flags (the locator's one store). */
    val educationRepository: EducationRepository get() = locator.educationRepository.value as EducationRepository
}
