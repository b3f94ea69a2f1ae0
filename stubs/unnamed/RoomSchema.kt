/*
 * Stand-in for room-runtime's schema and statement helpers (not served here): TableInfo under the
 * renamed names TableSchema, ColumnSchema (its Column), IndexInfo (its Index) and ForeignKeyInfo,
 * read from a live database by TableInfoReader (TableInfo.read) and compared as Room compares
 * them; SqlRunner.execute (SQLite.execSQL; xl8.k0 in xl8.kt is the same), k51.x (getColumnIndexOrThrow), db9.s0
 * (getTotalChangedRows), MigrationHooks.runPostMigration (dropFtsSyncTriggers), and StringLists
 * (the list builders the generated schema check calls).
 */
package unnamed

import java.util.Locale

/** TableInfo: a table's name, columns, foreign keys and indices; equal when Room counts them equal. */
class TableSchema(
    @JvmField val name: String,
    @JvmField val columns: Map<String, ColumnSchema>,
    @JvmField val foreignKeys: Set<ForeignKeyInfo>,
    @JvmField val indices: Set<IndexInfo>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableSchema) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        // Indices are compared only when both sides read them.
        if (indices == null || other.indices == null) return true
        return indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo {\n    name = '$name',\n    columns = {${columns.values.sortedBy { it.name }.joinToString("") { "\n        $it" }}\n    },\n" +
            "    foreignKeys = {${foreignKeys.joinToString("") { "\n        $it" }}\n    }\n" +
            "    indices = {${indices?.sortedBy { it.name }?.joinToString("") { "\n        $it" } ?: ""}\n    }\n}"
}

/**
 * TableInfo.Column. [createdFrom] is 1 for the entity's declaration, 2 for a column read from the
 * database. Types compare by their SQLite affinity; default values only where both sides know one.
 */
class ColumnSchema(
    @JvmField val primaryKeyPosition: Int,
    @JvmField val createdFrom: Int,
    @JvmField val name: String,
    @JvmField val type: String?,
    @JvmField val defaultValue: String?,
    @JvmField val notNull: Boolean,
) {
    val affinity: Int = affinityOf(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnSchema) return false
        if (primaryKeyPosition != other.primaryKeyPosition || name != other.name || notNull != other.notNull) return false
        if (createdFrom == FROM_ENTITY && other.createdFrom == FROM_DATABASE && defaultValue != null && defaultValue != other.defaultValue) return false
        if (createdFrom == FROM_DATABASE && other.createdFrom == FROM_ENTITY && other.defaultValue != null && other.defaultValue != defaultValue) return false
        if (createdFrom != 0 && createdFrom == other.createdFrom && defaultValue != other.defaultValue) return false
        return affinity == other.affinity
    }

    override fun hashCode(): Int = ((name.hashCode() * 31 + affinity) * 31 + (if (notNull) 1231 else 1237)) * 31 + primaryKeyPosition

    override fun toString(): String =
        "Column {\n   name = '$name',\n   type = '$type',\n   affinity = '$affinity',\n   notNull = '$notNull',\n" +
            "   primaryKeyPosition = '$primaryKeyPosition',\n   defaultValue = '${defaultValue ?: "undefined"}'\n}"

    companion object {
        const val FROM_ENTITY = 1
        const val FROM_DATABASE = 2

        /** SQLite's affinity rules: 1 text, 2 integer, 3 real, 4 blob, 5 numeric. */
        fun affinityOf(type: String?): Int {
            if (type == null) return 4
            val upper = type.uppercase(Locale.US)
            return when {
                "INT" in upper -> 2
                "CHAR" in upper || "CLOB" in upper || "TEXT" in upper -> 1
                "BLOB" in upper -> 4
                "REAL" in upper || "FLOA" in upper || "DOUB" in upper -> 3
                else -> 5
            }
        }
    }
}

/** TableInfo.Index: made by Room (name starting index_) or by name, with its columns, orders and uniqueness. */
class IndexInfo(
    @JvmField val name: String,
    @JvmField val columns: List<String>,
    @JvmField val orders: List<String>,
    @JvmField val unique: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexInfo) return false
        if (unique != other.unique || columns != other.columns || orders != other.orders) return false
        return if (name.startsWith(PREFIX)) other.name.startsWith(PREFIX) else name == other.name
    }

    override fun hashCode(): Int {
        val base = if (name.startsWith(PREFIX)) PREFIX.hashCode() else name.hashCode()
        return ((base * 31 + (if (unique) 1 else 0)) * 31 + columns.hashCode()) * 31 + orders.hashCode()
    }

    override fun toString(): String = "Index {\n   name = '$name',\n   unique = '$unique',\n   columns = {$columns},\n   orders = {$orders}\n}"

    companion object {
        const val PREFIX = "index_"
    }
}

/** TableInfo.ForeignKey. */
data class ForeignKeyInfo(
    val referenceTable: String,
    val onDelete: String,
    val onUpdate: String,
    val columnNames: List<String>,
    val referenceColumnNames: List<String>,
)

/** TableInfo.read: the table as the database describes it, through the pragma table functions. */
object TableInfoReader {
    /** CeaUtil.consume (media3, merged into this class): a caption sample's SEI messages to each output (none is decoded here). */
    @JvmStatic fun consume(timeUs: Long, buffer: ParsableBuffer, outputs: Array<SampleOutput>?) {}

    /** The app database's migrations (merged into this class; see SchemaMigration). */
    @JvmField val migration1 = SchemaMigration("migration1")
    @JvmField val migration2 = SchemaMigration("migration2")

    /** CoroutineScope(context) (merged into this class). */
    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext): AppScope =
        ContextScope(if (context[kotlinx.coroutines.Job] != null) context else context + kotlinx.coroutines.Job())

    /** MaterialTheme.colorScheme with the app's role names (merged into this class). */
    @JvmStatic
    fun colors(composer: ComposerScope): AppColors = composer.consume(n21.a) as? AppColors ?: AppColors()

    /** MaterialTheme.typography with the app's style names (merged into this class). */
    @JvmStatic
    fun typography(composer: ComposerScope): TypeScale = composer.consume(rm8.a) as? TypeScale ?: TypeScale()

    /** Icons.Filled.Devices (merged into this class). */
    @JvmStatic
    fun x(): IconVector = IconVector.named("Filled.Devices")

    /** BorderStroke(width, color) (merged into this class). */
    @JvmStatic
    fun a(color: Long, width: Float): li0 = li0(width, color)

    @JvmStatic
    fun readTableInfo(connection: w17, tableName: String): TableSchema =
        TableSchema(tableName, readColumns(connection, tableName), readForeignKeys(connection, tableName), readIndices(connection, tableName))

    private fun readColumns(connection: w17, table: String): Map<String, ColumnSchema> {
        val columns = LinkedHashMap<String, ColumnSchema>()
        connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)").use {
            it.bindString(1, table)
            while (it.moveToNext()) {
                val name = it.getString(0)!!
                columns[name] =
                    ColumnSchema(
                        it.getLong(4).toInt(),
                        ColumnSchema.FROM_DATABASE,
                        name,
                        it.getString(1),
                        if (it.isNull(3)) null else it.getString(3),
                        it.getLong(2) != 0L,
                    )
            }
        }
        return columns
    }

    private fun readForeignKeys(connection: w17, table: String): Set<ForeignKeyInfo> {
        class Row(val id: Long, val seq: Long, val table: String, val from: String, val to: String, val onUpdate: String, val onDelete: String)
        val rows = ArrayList<Row>()
        connection.prepare("SELECT id, seq, \"table\", \"from\", \"to\", on_update, on_delete FROM pragma_foreign_key_list(?)").use {
            it.bindString(1, table)
            while (it.moveToNext()) {
                rows.add(Row(it.getLong(0), it.getLong(1), it.getString(2)!!, it.getString(3)!!, it.getString(4) ?: "", it.getString(5)!!, it.getString(6)!!))
            }
        }
        return rows.groupBy { it.id }.values.map { key ->
            val ordered = key.sortedBy { it.seq }
            ForeignKeyInfo(ordered[0].table, ordered[0].onDelete, ordered[0].onUpdate, ordered.map { it.from }, ordered.map { it.to })
        }.toSet()
    }

    private fun readIndices(connection: w17, table: String): Set<IndexInfo> {
        val made = ArrayList<Pair<String, Boolean>>()
        connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = ?").use {
            it.bindString(1, table)
            it.bindString(2, "c")
            while (it.moveToNext()) made.add(it.getString(0)!! to (it.getLong(1) == 1L))
        }
        return made.map { (name, unique) ->
            val columns = ArrayList<String>()
            val orders = ArrayList<String>()
            connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE cid >= 0 ORDER BY seqno").use {
                it.bindString(1, name)
                while (it.moveToNext()) {
                    columns.add(it.getString(0)!!)
                    orders.add(if (it.getLong(1) > 0L) "DESC" else "ASC")
                }
            }
            IndexInfo(name, columns, orders, unique)
        }.toSet()
    }
}

/** SQLite.execSQL: prepares, steps once, closes. */
object SqlRunner {
    @JvmStatic
    fun execute(connection: w17, sql: String) {
        connection.prepare(sql).use { it.moveToNext() }
    }
}

/** A merged helper class; its x is getColumnIndexOrThrow, its h foundation's Spacer. */
object k51 {
    /**
     * The labels of the two entries of the action sheet in ComposeSwitchLambda2 case 12
     * (ComposableSingletons lambdas, merged into this class): their texts are not in the first
     * commit's sources, so each shows as an entry without text.
     */
    @JvmField val h: ComposableLambdaImpl = ComposableLambdaImpl(0x3f42, hc3 { _, _ -> kotlin.Unit })
    @JvmField val i: ComposableLambdaImpl = ComposableLambdaImpl(0x3f43, hc3 { _, _ -> kotlin.Unit })

    /*
     * SwitchTokens (material3), merged into this class: the colour roles and opacities of
     * SwitchDefaults.colors() that ComposeContentLambda4 reads (ColorSchemeKeyTokens; floats are
     * alphas).
     */
    @JvmField val G = ColorSchemeKeyTokens.OnPrimaryContainer // SelectedIconColor
    @JvmField val O = ColorSchemeKeyTokens.Outline // UnselectedHandleColor
    @JvmField val R = ColorSchemeKeyTokens.SurfaceContainerHighest // UnselectedTrackColor
    @JvmField val N = ColorSchemeKeyTokens.Outline // UnselectedFocusTrackOutlineColor
    @JvmField val Q = ColorSchemeKeyTokens.SurfaceContainerHighest // UnselectedIconColor
    @JvmField val q = ColorSchemeKeyTokens.Surface // DisabledSelectedHandleColor
    @JvmField val r = 1.0f // DisabledSelectedHandleOpacity
    @JvmField val u = ColorSchemeKeyTokens.OnSurface // DisabledSelectedTrackColor
    @JvmField val v = 0.12f // DisabledTrackOpacity
    @JvmField val s = ColorSchemeKeyTokens.OnSurface // DisabledSelectedIconColor
    @JvmField val t = 0.38f // DisabledSelectedIconOpacity
    @JvmField val w = ColorSchemeKeyTokens.OnSurface // DisabledUnselectedHandleColor
    @JvmField val x = 0.38f // DisabledUnselectedHandleOpacity
    @JvmField val A = ColorSchemeKeyTokens.SurfaceContainerHighest // DisabledUnselectedTrackColor
    @JvmField val B = ColorSchemeKeyTokens.OnSurface // DisabledUnselectedTrackOutlineColor
    @JvmField val y = ColorSchemeKeyTokens.SurfaceContainerHighest // DisabledUnselectedIconColor
    @JvmField val z = 0.38f // DisabledUnselectedIconOpacity

    /** Card(modifier, colors, content) (material3's Card, merged into this class): a column of its content. */
    @JvmStatic fun b(modifier: Any?, colors: Any?, content: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0xca4d, "column", modifier) { ContentRunner.run(content, composer, ColumnScopeInstance) }
    }

    /** Spacer(modifier) (foundation's Spacer, merged into this class). */
    @JvmStatic
    fun h(composer: ComposerScope, modifier: Any?) = CursorUtil.spacer(composer, modifier)

    /** The index of column [name] in [statement]'s result, also under backticks; a missing column throws. */
    @JvmStatic
    fun x(statement: c27, name: String): Int {
        val count = statement.getColumnCount()
        val names = (0 until count).map { statement.getColumnName(it) }
        var index = names.indexOf(name)
        if (index < 0) index = names.indexOf("`$name`")
        require(index >= 0) { "Column '$name' does not exist. Available columns: $names" }
        return index
    }

}

/** A merged helper class; its s0 is getTotalChangedRows: the rows the last write on [connection] changed. */
object db9 {
    /** The cached Icons.AutoMirrored.Filled.Send, built on first use by its caller. */
    @JvmField var k: xv3? = null

    /** The name a device of the account shows under (its reported name, or "Unknown device"). */
    @JvmStatic fun H0(device: com.calbetor.animapp.model.DeviceSessionModel): String =
        device.deviceName?.trim()?.takeIf { it.isNotEmpty() } ?: "Unknown device"

    /** A detail row: [icon], then "[label]: [value]" as one text. */
    @JvmStatic fun H(icon: Any?, label: String, value: String, composer: ComposerScope, changed: Int) {
        composer.emit(0xdb9a, "row", null) {
            IconView.show(icon, null, null, UnspecifiedColor, composer, 0, 0)
            composer.emit(0xdb9b, "text", null, { it.text = "$label: $value" })
        }
    }

    /** rememberInfiniteTransition(label) (see InfiniteAnimations). */
    @JvmStatic fun E0(label: String?, composer: ComposerScope, changed: Int): Any? = InfiniteAnimations.transition(label, composer, changed)

    /** InfiniteTransition.animateFloat(initial, target, spec, label): its state holds the start value. */
    @JvmStatic fun U(transition: Any?, initial: Float, target: Float, spec: Any?, label: String?, composer: ComposerScope, changed: Int, defaults: Int): a14 =
        InfiniteAnimations.animateFloat(transition, initial, target, spec, label, composer, changed, defaults)

    /** Modifier.combinedClickable(onLongClick, onClick): a tap runs onClick (a long press is not a tap here). */
    @JvmStatic fun e0(modifier: ModifierBase, onLongClick: Any?, onClick: Any?): Modifiers =
        modifier.then(ModifierList(listOf(ClickElement({ (onClick as Function0<*>).invoke() }, true), ModifierElement("onLongClick", onLongClick))))

    /** The close icon of a dismiss button (a ComposableSingletons lambda merged into this class): Icons.Filled.Close, "Remove". */
    @JvmField
    val a: ComposableContent = ComposableLambdaImpl(-1838290612, hc3 { composer, _ ->
        IconKt.Icon(IconVector.named("Filled.Close"), "Remove", null, 0L, composer as ComposerScope, 48, 12)
        kotlin.Unit
    })

    @JvmStatic
    fun s0(connection: w17): Int =
        connection.prepare("SELECT changes()").use { if (it.moveToNext()) it.getLong(0).toInt() else 0 }

    /** Modifier.then(other) (merged into this class). */
    @JvmStatic
    fun n0(m: ModifierBase, other: ModifierBase?): Modifiers = m.then(other)

    /**
     * [modifier].clickable(onClick) (merged into this class), as its default-arguments form: bit 2
     * of [mask] leaves enabled true. The tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d0(interactionSource: Any?, onClick: Any?, enabled: Boolean, modifier: ModifierBase, mask: Int): Modifiers =
        modifier.then(ModifierList(listOf(ClickElement(onClick as () -> Any?, if (mask and 4 != 0) true else enabled))))
}

/** dropFtsSyncTriggers: drops the triggers Room keeps FTS tables in sync with. */
object MigrationHooks {
    @JvmStatic
    fun runPostMigration(connection: w17) {
        val triggers = ArrayList<String>()
        connection.prepare("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?").use {
            it.bindString(1, "trigger")
            it.bindString(2, "room_fts_content_sync_%")
            while (it.moveToNext()) triggers.add(it.getString(0)!!)
        }
        for (name in triggers) SqlRunner.execute(connection, "DROP TRIGGER IF EXISTS `$name`")
    }
}

/** kotlin.collections list builders under a renamed name. */
object StringLists {
    @JvmStatic
    fun toList(values: Array<out String>): List<String> = values.toList()

    @JvmStatic
    fun listOf(value: String): List<String> = kotlin.collections.listOf(value)
}
