package pellevan.shared.util

/**
 * Trims the string; null or blank gives null.
 */
fun String?.trimOrNullIfBlank(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
