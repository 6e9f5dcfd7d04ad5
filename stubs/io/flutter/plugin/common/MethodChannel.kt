// Stand-in for Flutter's method channels.
package io.flutter.plugin.common

/**
 * This is a name-to-handler map here; Flutter's BinaryMessenger is an interface.
 */
typealias BinaryMessenger = HashMap<String, MethodChannel.MethodCallHandler>

class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
  fun setMethodCallHandler(handler: MethodCallHandler?) {
    if (handler == null) messenger.remove(name) else messenger[name] = handler
  }

  fun interface MethodCallHandler {
    fun onMethodCall(methodCall: MethodCall, result: Result)
  }

  interface Result {
    fun success(result: Any?)
    fun notImplemented()
  }
}

interface PluginRegistry {
  fun interface Registrar {
    fun messenger(): BinaryMessenger
  }
}
