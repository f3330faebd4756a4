/*
 * Returns one fixed message string, and every call yields the same text.
 */
package analytics.events

fun AnalyticsErrorMessage() = "Tabby analytics exception"
