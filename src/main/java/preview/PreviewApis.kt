/*
 * Declares one empty function marked as available since Kotlin 1.6.
 */
package preview

@SinceKotlin("1.6")
fun previewApi() {}
