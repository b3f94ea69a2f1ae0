/*
 * Serializes br8 values as their f string and deserializes by passing the decoded string to q78.a,
 * with a descriptor built by us8.e from "io.ktor.http.Url" and di6.E.
 */
package unnamed;

public final class UrlSerializer implements va4 {
   /**
    * Shared instance; the class holds no per-instance state.
    */
   public static final UrlSerializer INSTANCE = new UrlSerializer();
   public static final gi6 descriptor = us8.e("io.ktor.http.Url", di6.E);

   @Override
   public final Object deserialize(bw1 decoder) {
      return q78.a(decoder.z());
   }

   @Override
   public final yc7 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(hm2 encoder, Object value) {
      br8 url = (br8)value;
      url.getClass();
      String text = url.f;
      encoder.C(text);
   }
}
