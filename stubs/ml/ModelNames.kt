// Stand-in names: ml.ModelRunner is the Facebook SDK's ModelManager (see ml.ModelManager).
package ml

typealias ModelRunner = ModelManager
