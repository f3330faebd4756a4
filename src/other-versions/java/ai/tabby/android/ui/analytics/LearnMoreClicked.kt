/*
 * Analytics event for a learn-more click, carrying the installment count and the country under a
 * fixed name.
 */
package ai.tabby.android.ui.analytics

import ai.tabby.android.analytics.BaseInstallmentsEvent

internal data class LearnMoreClicked(
    private val installmentsCount: Int,
    private val countryName: String
) : BaseInstallmentsEvent() {

    /**
     * Declared outside the constructor, so data-class equality and copy ignore it.
     */
    private val eventName = "learn_more_clicked"

    override fun getInstallmentsCount(): Int = installmentsCount
    override fun getCountryName(): String = countryName
    override fun getName(): String = eventName
}
