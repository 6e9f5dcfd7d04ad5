// Stand-in for Flutter's engine.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
  /**
   * This is a plain handler map, unlike Flutter's DartExecutor.
   */
  val dartExecutor = BinaryMessenger()
  val plugins = mutableListOf<FlutterPlugin>()
}
