// Stand-in for Flutter's FlutterActivity.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding

open class FlutterActivity : Activity() {
  val flutterEngine = FlutterEngine()
  private val binding = FlutterPluginBinding(flutterEngine.dartExecutor)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    configureFlutterEngine(flutterEngine)
    // Plugins are attached here, in list order; real Flutter attaches each plugin when it is
    // added.
    flutterEngine.plugins.forEach { it.onAttachedToEngine(binding) }
  }

  override fun onDestroy() {
    flutterEngine.plugins.forEach { it.onDetachedFromEngine(binding) }
    super.onDestroy()
  }

  open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
