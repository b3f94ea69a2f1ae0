/*
 * Checks at construction that the registration response text is non-empty and parses as a JSON
 * object; otherwise it raises an error through CoroutineErrors.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class RegistrationResponse extends RegistrationResponseBase {
   public RegistrationResponse(String registrationResponseJson, Bundle arMetaData) {
      super();
      if (registrationResponseJson.length() != 0) {
         try {
            // The parsed object is discarded; it is built only to check the syntax.
            new JSONObject(registrationResponseJson);
            return;
         } catch (Exception e) {
            // Invalid JSON falls through to the validation error below.
         }
      }

      CoroutineErrors.throwError("registrationResponseJson must not be empty, and must be a valid JSON");
      throw null;
   }
}
