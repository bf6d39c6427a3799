// Stand-in name: support.fn.Transformer is Google datatransport's SQLiteEventStore.Function on untyped values.
package support.fn

typealias Transformer = persistence.SQLiteEventStore.Function<Any?, Any?>
