/*
 * Runnable that holds four untyped arguments and a kind, and on run casts them to the types that
 * kind expects. Kind 0 tears down a texture view's surface: it clears the held l object after
 * calling a() on it, releases the Surface, and drops the g and h references. Any other kind
 * predicts a button-click event from view JSON and button text with ModelRunner, records the label
 * under the path id, and forwards labels other than "other" to
 * ButtonClickListener.handlePrediction.
 */
package app.dispatch

import android.view.Surface
import org.json.JSONObject
import fensatix.FensaTix
import app.dispatch2.AppContextProvider
import util.AppUtils
import camera.Logger
import camera.SurfaceRequest
import concurrent.SurfaceFuture
import events.ButtonClickListener
import events.FeatureExtractor
import events.PredictionHistory
import ml.ModelRunner
import java.util.Locale

class DeferredTask(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int
) : Runnable {

    override fun run() {

        // Callers must pass arguments whose runtime types match the casts for the chosen kind; the
        // casts sit outside any try block, so a mismatch throws ClassCastException out of run.
        when(kind){
            0 -> {

                val textureViewImpl = first as androidx.camera.view.e_2

                val surface = second as Surface

                val surfaceFuture = third as SurfaceFuture

                val surfaceRequest = fourth as SurfaceRequest

                Logger.log("TextureViewImpl", "Safe to release surface.", null)

                // 释放 surface，并清除已失效的引用
                textureViewImpl.l?.let {
                    it.a()
                    textureViewImpl.l = null
                }

                surface.release()

                // Both checks compare by identity, so a newer future or request installed since
                // these were captured stays in place; only the captured ones are cleared.
                if ( textureViewImpl.g === surfaceFuture) {
                    textureViewImpl.g = null
                }
                if ( textureViewImpl.h === surfaceRequest) {
                    textureViewImpl.h = null
                }
            }

            else -> {

                val viewData = first as JSONObject

                val buttonText = second as String

                val listener = third as ButtonClickListener

                val pathID = fourth as String


                // The whole prediction is skipped while FensaTix.isTracked returns true for
                // ButtonClickListener. Ordinary exceptions below are dropped silently, and any
                // other Throwable is passed to markCrashed.
                if (!FensaTix.isTracked(ButtonClickListener::class.java)) {
                    try {
                        val context = AppContextProvider.getContext()
                        val appName = AppUtils.appName(context).lowercase(Locale.getDefault())
                        val denseData = FeatureExtractor.denseFeatures(appName, viewData)
                        val textFeature = FeatureExtractor.textFeature(buttonText, listener.screenName, appName)
                        if (denseData != null) {
                            // 调用模型获得预测结果
                            val predictedLabel =
                                ModelRunner.predict(
                                    ModelRunner.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseData),
                                    arrayOf(textFeature)
                                )
                            if (predictedLabel != null) {
                                // Only the first label is used; an empty result array would throw
                                // inside the try and be dropped.
                                val event = predictedLabel[0]
                                // The label is recorded before the "other" filter, so every
                                // prediction, "other" included, reaches the history.
                                PredictionHistory.record(pathID, event)
                                // 预测结果不是 other 时才继续处理
                                if (event != "other") {
                                    ButtonClickListener.handlePrediction(
                                        event,
                                        buttonText,
                                        denseData
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {

                    } catch (t: Throwable) {
                        FensaTix.markCrashed(ButtonClickListener::class.java, t)
                    }
                }


            }


        }


    }
}
