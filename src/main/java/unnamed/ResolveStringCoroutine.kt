package unnamed

class ResolveStringCoroutine(
    val service: ValueResolver,
    val kind: Int,
) : suspend (String) -> String? {

    override suspend fun invoke(input: String): String? {
        val value = service.resolve(input, DefaultResolveMode)
        // Kinds 1 to 4 turn any value into text; the others keep only String results
        return when (kind) {
            // A null result stays null under every kind; no text is made from it.
            1, 2, 3, 4 -> value?.toString()
            else -> value as? String
        }
    }
}
