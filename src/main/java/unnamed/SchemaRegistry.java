/*
 * Keeps one process-wide cache from protobuf message class to its g67 schema. schemaFor returns a
 * cached schema when present. Otherwise it picks a construction path by whether the class is lite
 * or full, whether its type info marks it as a generated message, and its syntax. The new schema
 * is published with putIfAbsent, so concurrent callers end up sharing one schema per class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactoryHolder schemaFactory = new SchemaFactoryHolder(1);
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

    public final g67 schemaFor(Class cls) {
        Internal.checkNotNull(cls, "messageType");
        // Fast path: a hit returns at once, without consulting the factory.
        g67 schema = (g67) this.schemaCache.get(cls);
        if (schema != null) {
            return schema;
        }
        SchemaFactoryHolder schemaFactoryHolder = this.schemaFactory;
        schemaFactoryHolder.getClass();
        g67 instance;
        // Accepted when the class is lite, when com.google.protobuf.i2.a is null, or when the
        // class is assignable to it. Anything else goes to the illegal-argument report below.
        if (GeneratedMessageLite.class.isAssignableFrom(cls) || com.google.protobuf.i2.a == null || com.google.protobuf.i2.a.isAssignableFrom(cls)) {
            MessageTypeInfo info = ((la5) schemaFactoryHolder.factory).a(cls);
            // Generated messages get a z1 schema built around their default instance.
            if (info.isGeneratedMessage()) {
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    instance = new com.google.protobuf.z1(com.google.protobuf.i2.c, ProtoLoader.liteFactory, info.getDefaultInstance());
                } else {
                    com.google.protobuf.t2 fullRuntime = com.google.protobuf.i2.b;
                    FullMessageFactory fullMessageFactory = ProtoLoader.fullFactory;
                    // The full runtime needs ProtoLoader.fullFactory. When it is null, this
                    // reports an illegal state and returns null without caching anything.
                    if (fullMessageFactory != null) {
                        instance = new com.google.protobuf.z1(fullRuntime, fullMessageFactory, info.getDefaultInstance());
                    } else {
                        Failures.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                switch (info.getSyntax()) {
                    // Lite PROTO3 passes null where other syntaxes pass ProtoLoader.liteFactory.
                    case PROTO3:
                        instance = com.google.protobuf.y1.B(info, FieldInfos.liteFieldInfos, com.google.protobuf.r1.b, com.google.protobuf.i2.c, null, az4.b);
                        break;
                    default:
                        instance = com.google.protobuf.y1.B(info, FieldInfos.liteFieldInfos, com.google.protobuf.r1.b, com.google.protobuf.i2.c, ProtoLoader.liteFactory, az4.b);
                        break;
                }
            } else {
                switch (info.getSyntax()) {
                    case PROTO3:
                        // Full PROTO3 likewise needs no message factory; the other syntaxes below
                        // require a non-null fullFactory, or they report and return null.
                        instance = com.google.protobuf.y1.B(info, FieldInfos.fullFieldInfos, com.google.protobuf.r1.a, com.google.protobuf.i2.b, null, az4.a);
                        break;
                    default:
                        {
                            FullFieldInfos fullFieldInfos = FieldInfos.fullFieldInfos;
                            com.google.protobuf.p1 fullExtensionSchema = com.google.protobuf.r1.a;
                            com.google.protobuf.t2 fullRuntime = com.google.protobuf.i2.b;
                            FullMessageFactory fullMessageFactory2 = ProtoLoader.fullFactory;
                            if (fullMessageFactory2 != null) {
                                instance = com.google.protobuf.y1.B(info, fullFieldInfos, fullExtensionSchema, fullRuntime, fullMessageFactory2, az4.a);
                                break;
                            }
                            Failures.illegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                }
            }
        } else {
            String str = "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite";
            Failures.illegalArgument(str);
            return null;
        }
        Internal.checkNotNull(cls, "messageType");
        Internal.checkNotNull(instance, "schema");
        // If another thread stored a schema first, that stored schema is returned and the one just
        // built is dropped. The first stored instance therefore wins for every caller.
        g67 schema2 = (g67) this.schemaCache.putIfAbsent(cls, instance);
        if (schema2 != null) {
            return schema2;
        }
        return instance;
    }
}
