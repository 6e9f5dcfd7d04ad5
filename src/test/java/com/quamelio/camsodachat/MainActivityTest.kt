/*
 * Runs MainActivity under Robolectric and checks its "flutter_app" channel. Both the engine's
 * handler and one registered through a registrar lambda answer openApp with true, and an unknown
 * method gets notImplemented. openApp must start an activity with NEW_TASK and SINGLE_TOP.
 * Destroying the activity must remove the engine's handler.
 */
package com.quamelio.camsodachat

import android.content.Intent
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test fun channelsAnswerOpenAppUntilTheActivityEnds() {
    val answers = mutableListOf<Any?>()
    val result = object : MethodChannel.Result {
      override fun success(result: Any?) { answers += result }
      // notImplemented is recorded as null, so the close call yields the middle null.
      override fun notImplemented() { answers += null }
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val v1 = BinaryMessenger()
    FlutterNativePlugin.registerWith(controller.get()) { v1 }
    val handlers = controller.get().flutterEngine.dartExecutor
    for ((messenger, method) in listOf(handlers to "openApp", handlers to "close", v1 to "openApp"))
      // getValue throws if no handler is registered under the name, which fails the test.
      messenger.getValue("flutter_app").onMethodCall(MethodCall(method), result)
    assertEquals(listOf(true, null, true), answers)
    val flags = shadowOf(controller.get()).nextStartedActivity.flags
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP, flags)
    controller.destroy()
    assertFalse("flutter_app" in handlers)
  }
}
