package app.loading

/** loading.LoadingHelper under the name this package's importers use. */
typealias LoadingHelper = loading.LoadingHelper
