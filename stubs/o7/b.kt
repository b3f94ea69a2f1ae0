/* Stand-in for Gson's SerializedName under the renamed name o7.b (an annotation can't be joined to another): the JSON name of a field. */
package o7

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class b(val value: String)
