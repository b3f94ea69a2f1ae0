package bindings

/** A data-bound row binding: setItem gives the row its item, whose values its views show. */
interface ItemVariableBinding {
    fun setItem(item: Any?)
}
