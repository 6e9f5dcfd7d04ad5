/*
 * Adds the native plugin to the engine after the default setup, giving it this activity for
 * starting intents.
 */
package com.quamelio.camsodachat

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity: FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(FlutterNativePlugin(this))
    }
}
