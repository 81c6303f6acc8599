package com.game.video

import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.game.video.utils.DeviceInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun deviceInfo() {
        val out = DeviceInfo.getDeviceInfo("""{"IMEI":"1","AndroidID":"a"}""")
        val json = JSONObject(String(Base64.decode(out, Base64.NO_WRAP)))
        assertEquals("a", json.getString("android_id"))
        assertEquals("", json.getString("oaid"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals("答题短视频", app.getString(R.string.app_name))
    }
}
