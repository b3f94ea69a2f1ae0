/*
 * Encodes a Map.Entry by writing its key and value through a ValueWriter, for instances built with
 * kind 1. Any other kind throws EncodingException naming the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements vr5 {
   public final int kind;

   public MapEntryEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void a(
      Object value, Object context
   ) throws IOException {
      switch (this.kind) {
         // Key goes under KeyField.g and value under KeyField.h, in that order.
         case 1: {
            Map.Entry entry = (Map.Entry)value;
            ValueWriter writer = (ValueWriter)context;
            writer.writeObject(KeyField.g, entry.getKey());
            writer.writeObject(KeyField.h, entry.getValue());
            return;
         }
         default: {
            StringBuilder message = new StringBuilder();
            message.append("Couldn't find encoder for type ");
            // A null value throws NullPointerException here instead of EncodingException.
            message.append(value.getClass().getCanonicalName());
            throw new EncodingException(message.toString());
         }
      }
   }
}
