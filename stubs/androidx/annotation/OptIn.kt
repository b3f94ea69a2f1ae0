/* Stand-in for androidx.annotation.OptIn (annotation-experimental is an AAR, not served here): marks a use of an opt-in API. */
package androidx.annotation

@Retention(AnnotationRetention.BINARY)
annotation class OptIn(vararg val markerClass: kotlin.reflect.KClass<out Annotation>)
