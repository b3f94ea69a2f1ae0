/*
 * Stand-ins for androidx.credentials (an AAR, not served; sign-in services are not rebuilt) under the
 * renamed names the merged lambdas use: the responses the Play services controllers hand the
 * caller's callback (CredentialCallback, in DispatchLambda2Kit.kt): RegistrationResponseBase, the
 * base of a public-key registration response; RestoreResponse, CreateResponse and SignInResult.
 */
package unnamed

open class RegistrationResponseBase

/** A restore credential's creation result: its response JSON. */
class RestoreResponse(@JvmField val responseJson: String)

/** A credential's creation result: its data. */
class CreateResponse(@JvmField val data: android.os.Bundle)

/** A sign-in's result: its credential data. */
class SignInResult(@JvmField val data: android.os.Bundle)
