package ai.tabby.android.data

/**
 * The names are the ISO 4217 codes that the API and the snippet receive.
 */
enum class Currency {
    AED,
    SAR,
    KWD,
    BHD,
    QAR,
    EGP,
}
