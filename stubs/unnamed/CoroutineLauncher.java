package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name CoroutineLauncher (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: kotlinx.coroutines' launch (BuildersKt.launch$default, see Brushes.launch),
 * CoroutineScope(context) (getOrCreateLifecycleScope) and ktor's serializerForTypeInfo.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The window's items from offset on, at most size of them (what a merge source appends after its list). */
    public static Object collectWindow(WindowState window, Integer key, int size, Object offset) {
        java.util.List items = window.items;
        int from = Math.min(((Number) offset).intValue(), items.size());
        return new java.util.ArrayList(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** CoroutineScope.launch(context, start, block); mask bits 1 and 2 leave context and start at their defaults. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return Brushes.launch(scope, context, start, block, mask);
    }

    /**
     * ktor's SerializersModule.serializerForTypeInfo: the serializer [module] gives for the type,
     * by its Kotlin type where known, else by its class.
     */
    public static kotlinx.serialization.KSerializer lookupSerializer(kotlinx.serialization.modules.SerializersModule module, io.ktor.util.reflect.TypeInfo type) {
        kotlin.reflect.KType kotlinType = type.getKotlinType();
        return kotlinType != null ? kotlinx.serialization.SerializersKt.serializer(module, kotlinType)
                : kotlinx.serialization.SerializersKt.serializer(module, kotlin.jvm.JvmClassMappingKt.getJavaClass(type.getType()));
    }

    /** Same as launch. */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return Brushes.launch(scope, context, start, block, mask);
    }

    /** The slot items a composition inspector reads from group at slot index; the table here holds none. */
    public static java.util.ArrayList readSlotItems(SlotReader reader, int group, Integer slotIndex) {
        return new java.util.ArrayList();
    }

    /** A paged list's items from [anchor] on, each keyed by its index. */
    public static java.util.List buildItems(ItemSeeder seeder, Object from, int anchor, Object to) {
        java.util.ArrayList items = new java.util.ArrayList();
        for (int i = Math.max(anchor, 0); i < seeder.items.size(); i++) {
            items.add(new ListItem(i, seeder.items.get(i), i));
        }
        return items;
    }

    /** CoroutineScope(context): a scope with its own job on the given dispatcher. */
    public static LifecycleCoroutineScopeImpl getOrCreateLifecycleScope(kotlin.coroutines.CoroutineContext context) {
        return new LifecycleCoroutineScopeImpl(context.plus(kotlinx.coroutines.JobKt.Job(null)));
    }
}
