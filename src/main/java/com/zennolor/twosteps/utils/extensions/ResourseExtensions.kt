/*
 * Reads Android resources through Int extensions on a resource id, using the application context
 * from App.appComponent by default. Most readers catch Resources.NotFoundException and return a
 * caller-supplied or empty default instead of throwing. The @JvmName top-level wrappers expose the
 * same lookups under distinct names for Java callers. Plural lookups go through a shared
 * PluralResources instance, and the file also holds date-format and unit-conversion helpers.
 */
package com.zennolor.twosteps.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brararel.PluralResources
import com.zennolor.twosteps.App
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DASH_SYMBOL = "-"
private const val HYPHEN_SYMBOL = "&#8209;"

/**
 * Resolved lazily on first use, so App.appComponent must be ready before any helper that relies on
 * the default context is called.
 */
private val mContext by lazy { App.appComponent.appContext() }
private val mResources: Resources by lazy { mContext.resources }
/**
 * If construction throws, null is cached permanently, and every plural helper then returns "".
 */
private val mPluralResources: PluralResources? by lazy {
    try {
        PluralResources(mResources)
    } catch (e: Exception) {
        null
    }
}

@JvmOverloads
fun Int.dpToPx(context: Context = mContext): Int {
    // Adding 0.5 rounds to the nearest pixel. For example, 10 at density 2.625 gives 26.25 + 0.5 =
    // 26.75, which truncates to 26.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmOverloads
fun Int.pxToDp(context: Context = mContext): Int {
    // For example, 27 at density 2.625 gives 10.29 + 0.5, which truncates to 10.
    return (this / context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmOverloads
fun Int.getString(context: Context = mContext, default: String = ""): String {
    return try {
        context.resources.getString(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

/**
 * The fallback goes through the same helper, so a missing defaultRes produces "".
 */
fun Int.getString(context: Context = mContext, @StringRes defaultRes: Int): String {
    return getString(context, defaultRes.getString())
}

fun Int.getStringWithoutZero(zeroValue: String): String {
    if (this == 0) return zeroValue
    return this.toString()
}

@JvmOverloads
fun Int.getColor(context: Context = mContext, @ColorInt default: Int = Color.BLACK): Int {
    return try {
        ContextCompat.getColor(context, this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

@JvmOverloads
fun Int.getDimen(context: Context = mContext, default: Float = 0F): Float {
    return try {
        context.resources.getDimension(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

@JvmOverloads
fun Int.getInt(context: Context = mContext, default: Int = 0): Int {
    return try {
        context.resources.getInteger(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

/**
 * Unlike the neighbouring readers, there is no catch here, so a lookup failure from
 * ResourcesCompat reaches the caller.
 */
fun Int.getFont(context: Context = mContext): Typeface? {
    return ResourcesCompat.getFont(context, this)
}

fun Int.getDrawable(context: Context = mContext): Drawable? {
    return try {
        context.resources.getDrawable(this, null)
    } catch (exception: Resources.NotFoundException) {
        null
    }
}

@JvmName("getStringOf") fun getString(@StringRes resId: Int): String = resId.getString()

@JvmName("getColorOf") fun getColor(resId: Int): Int = resId.getColor()

@JvmName("getDimenOf") fun getDimen(resId: Int): Float = resId.getDimen()

@JvmName("getIntOf") fun getInt(resId: Int): Int = resId.getInt()

@JvmName("getDrawableOf") fun getDrawable(resId: Int): Drawable? = resId.getDrawable()

@Deprecated(message = "Use Long.getDateStringFromTimestamp() instead")
fun getDateFromTimestamp(timestamp: Long): String {
    // A zero timestamp maps to "" rather than to a 1970 date.
    if (timestamp == 0L) return ""
    val timestampNew = Timestamp(timestamp)
    val date = Date(timestampNew.time)
    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    return simpleDateFormat.format(date)
}

@Deprecated(message = "Use String.getTimestampFromString() instead")
fun getTimestampFromString(dateString: String): Long {
    val formatter = SimpleDateFormat("dd.MM.yyyy")
    return try {
        // Parses in the default time zone and locale. Unparseable input returns 0L, which
        // getDateFromTimestamp turns back into "".
        val date = formatter.parse(dateString) as Date
        date.time
    } catch (e: ParseException) {
        println("Exception :$e")
        0L
    }
}

fun convertToDimensionFromFloat(unit: Int, size: Float): Float {
    // Uses the system display metrics rather than mContext. For example, COMPLEX_UNIT_DIP with 10
    // at density 2 gives 20.
    return TypedValue.applyDimension(unit, size, Resources.getSystem().displayMetrics)
}

fun Int.getStringArray(context: Context = mContext): Array<String> {
    return try {
        context.resources.getStringArray(this)
    } catch (exception: Resources.NotFoundException) {
        // A missing array yields a one-element array holding "", never an empty array.
        arrayOf("")
    }
}

@JvmName("getStringArrayOf") fun getStringArray(resId: Int): Array<String> = resId.getStringArray()

fun Int.getIntArray(default: Int): IntArray {
    return try {
        mResources.getIntArray(this)
    } catch (exception: Resources.NotFoundException) {
        // A missing array yields a single-element array containing default.
        intArrayOf(default)
    }
}

fun Int.getDrawableArray(): TypedArray {
    // No fallback is provided here, and the caller must recycle the returned TypedArray.
    return mContext.resources.obtainTypedArray(this)
}

fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
    return mPluralResources?.getQuantityString(id, quantity, *formatArgs) ?: ""
}

fun getCurrentLocale(): Locale {
    @Suppress("DEPRECATION")
    return mResources.configuration.locales[0]
}

val currentLocale: Locale @JvmName("currentLocaleValue") get() = getCurrentLocale()

fun getLocaleLanguage(): String {
    return mContext.resources.configuration.locales[0].language
}

fun Int.getPlural(quantity: Int): String {
    // The quantity also serves as the only format argument. For example, quantity 3 selects the
    // plural form and fills its placeholder with 3.
    return this.getPlural(quantity, *arrayOf(quantity))
}

fun Int.getPlural(quantity: Int, vararg formatArgs: Any): String {
    return mPluralResources?.getQuantityString(this, quantity, *formatArgs) ?: ""
}

@JvmName("getPluralOf") fun getPlural(resId: Int, quantity: Int): String = resId.getPlural(quantity)

@JvmName("getPluralOfArgs") fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = resId.getPlural(quantity, *formatArgs)

@Suppress("DEPRECATION")
fun String.replaceDashWithHyphen(): String {
    // Every "-" becomes the entity for a non-breaking hyphen, which Html.fromHtml decodes into the
    // character. Any other HTML in the string is parsed as well.
    return Html.fromHtml(
        this.replace(DASH_SYMBOL.toRegex(), HYPHEN_SYMBOL)
    ).toString()
}

@JvmOverloads
fun Int.getBoolean(context: Context = mContext, default: Boolean = false): Boolean {
    return try {
        context.resources.getBoolean(this)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

@JvmName("getBooleanOf") fun getBoolean(resId: Int): Boolean = resId.getBoolean()

fun Int.getBitmap(): Bitmap? {
    var bitmap: Bitmap? = null
    // A missing resource gives null, so the method returns null.
    val vectorDrawable = this.getDrawable()
    vectorDrawable?.let { d ->
        d.run {
            // Needs positive intrinsic width and height, which vector and bitmap drawables report.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas()
            canvas.setBitmap(bitmap)
            // Bounds must be set before drawing, or the drawable renders into an empty area.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            draw(canvas)
        }
    }
    return bitmap
}
