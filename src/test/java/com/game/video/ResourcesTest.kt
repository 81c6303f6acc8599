/*
 * Checks under Robolectric that the app's resources agree with R and that its bound layouts
 * inflate. defined() scans the res folder on disk and collects resource names by type. The first
 * test looks up each name as an R field and compares that id with the id the runtime resolves. The
 * second test reads every layout id the data-binding mapper knows, inflates each one with the app
 * theme, and requires every view or nested-binding field to be set.
 */
package com.game.video

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The built resource table against R.java, and every layout the app binds, inflated as the app does. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Each resource src/main/res defines: type to names. */
    private fun defined(): Map<String, Set<String>> {
        val found = HashMap<String, MutableSet<String>>()
        fun add(type: String, name: String) = found.getOrPut(type) { HashSet() }.add(name)
        // The path is resolved against the working directory, so the test has to run from the
        // module folder for the scan to find anything.
        for (file in File("src/main/res").walk().filter { it.isFile }) {
            val text = file.readText()
            Regex("""@\+id/(\w+)""").findAll(text).forEach { add("id", it.groupValues[1]) }
            // The type is the folder name before its first dash, so layout-land counts as layout
            // and values-night counts as values.
            val type = file.parentFile.name.substringBefore('-')
            if (type == "values") {
                // Only these four kinds of values entries are collected; other entries in values
                // files are never checked.
                Regex("""<(string|color|style|dimen) name="([^"]+)"""").findAll(text).forEach { add(it.groupValues[1], it.groupValues[2]) }
            } else {
                // Other folders give one resource per file, named by the file name up to its first
                // dot: ic_a.9.png gives ic_a.
                add(type, file.name.substringBefore('.'))
            }
        }
        return found
    }

    @Test
    fun eachResourceOfTheResHasItsIdFromRJava() {
        var checked = 0
        // Each remaining type must match exactly one nested class of R, because single throws if
        // there is no match or more than one.
        for ((type, names) in defined() - setOf("anim", "attr")) {
            val ids = R::class.java.classes.single { it.simpleName == type }
            for (name in names) {
                // A style's dots read as underscores in R.java; an id the layouts add beyond it has no field.
                val id = runCatching { ids.getField(name.replace('.', '_')).getInt(null) }.getOrNull() ?: continue
                // The field's value from R must equal the id the runtime resolves by type and
                // name.
                assertEquals("$type/$name", id, app.resources.getIdentifier(name, type, app.packageName))
                checked++
            }
        }
        // A scan that finds almost nothing would otherwise pass, so the test requires more than
        // 400 checks.
        assertTrue("resources checked: $checked", checked > 400)
    }

    @Test
    fun eachBoundLayoutInflatesWithEveryView() {
        // The layout ids come through reflection from the mapper's private static lookup table.
        val layouts = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // The app theme is applied so that theme attributes used in the layouts can resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Playergame))
        for (i in 0 until layouts.size()) {
            val layout = app.resources.getResourceEntryName(layouts.keyAt(i))
            // Inflated against a FrameLayout parent without attaching, so the root's layout params
            // resolve.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), FrameLayout(app), false)
            assertNotNull(layout, binding)
            // Public fields typed as views or included bindings must all be non-null, so every id
            // the binding expects exists in the inflated layout.
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$layout: ${field.name}", field.get(binding))
            }
        }
        // The number of bound layouts is pinned at 83, so adding or removing a layout means
        // changing this number.
        assertEquals(83, layouts.size())
    }
}
