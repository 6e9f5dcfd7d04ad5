/*
 * Lets Dart code on the "flutter_app" channel bring this app to the foreground. onMethodCall
 * handles "openApp" by first moving a running task of this package to the front, then starting the
 * package's launch intent. onAttachedToEngine sets up the channel and onDetachedFromEngine clears
 * it, so calls arrive only between those two.
 */
package com.quamelio.camsodachat

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class FlutterNativePlugin(private val activity: Activity) : MethodChannel.MethodCallHandler, FlutterPlugin {

  private var methodChannel: MethodChannel? = null

  override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
    if (methodCall.method == "openApp") {
      setTopApp(activity)
      val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
      if (intent != null) {
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // SINGLE_TOP reuses the activity already on top of its task instead of stacking a new
        // copy.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
      }
      // Replies true whether or not a launch intent or matching task was found.
      result.success(true)
    } else {
      result.notImplemented()
    }
  }

  // bring app on top from background
  fun setTopApp(context: Context) {
    try {
      val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      val tasksList = activityManager.getRunningTasks(100)
      for (task in tasksList) {
        // A task with a null top activity throws here, and the catch below ends the search and
        // only prints the trace.
        if (task.topActivity!!.packageName == context.packageName) {
          activityManager.moveTaskToFront(task.id, 0)
          break
        }
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    methodChannel = MethodChannel(binding.binaryMessenger, "flutter_app")
    methodChannel!!.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Expects onAttachedToEngine to have run first, otherwise the !! throws.
    methodChannel!!.setMethodCallHandler(null)
    methodChannel = null
  }

  companion object {
    // android v1 engine
    fun registerWith(activity: Activity, registrar: PluginRegistry.Registrar) {
      val channel = MethodChannel(registrar.messenger(), "flutter_app")
      channel.setMethodCallHandler(FlutterNativePlugin(activity))
    }
  }
}
