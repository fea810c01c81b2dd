/*
 * Applies typefaces loaded from the app's assets to text views and builds styled spannable
 * strings. The attribute-based setCustomFont reads a string resource named by a "font" attribute
 * and hands it to the string overload. That overload falls back to a default file and loads the
 * font through getFont. getFont keeps a shared cache of soft references keyed by file name, locked
 * on the cache itself, so a font file is read from assets again only after its cached entry has
 * been cleared. setStyleSpan works separately, on resource fonts.
 */
package com.drasavel.storage.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class FontUtils {
    /**
     * Soft references let the collector free typefaces under memory pressure, and getFont then
     * recreates them from assets.
     */
    public final static Hashtable<String, SoftReference<Typeface>> fontCache = new Hashtable<String, SoftReference<Typeface>>();

    public static void setCustomFont(View v, Context mContext,
                                     AttributeSet attrs) {
        if (attrs == null)
            return;
        String customFont = "";
        // Every attribute is scanned, so if several are named "font" the last one with a nonzero
        // resource id wins. A zero id leaves the name empty, so the default font applies.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ((attrs.getAttributeName(i)).equals("font")) {
                int typefaceValue = attrs.getAttributeResourceValue(i, 0);
                if (typefaceValue != 0)
                    customFont = mContext.getResources().getString(typefaceValue);
            }
        }
        setCustomFont(v, mContext, customFont);
    }

    public static boolean setCustomFont(View v, Context mContext,
                                        String customFont) {

        // Example: with no font attribute the name is "", so assets/fonts/Metropolis-Regular.otf
        // is loaded.
        if (TextUtils.isEmpty(customFont))
            customFont = "Metropolis-Regular.otf";
        try {
            Typeface tf = getFont(mContext, customFont);
            // A view that is not a TextView fails the Button cast, and the caught exception makes
            // this return false. A missing asset also ends up returning false.
            if (v instanceof TextView)
                ((TextView) v).setTypeface(tf);
            else
                ((Button) v).setTypeface(tf);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static Typeface getFont(Context context, String TypefaceName) {
        // The lookup and the insert happen under one lock, so a second thread asking for the same
        // name waits and then finds the cached entry.
        synchronized (fontCache) {
            if (fontCache.get(TypefaceName) != null) {
                SoftReference<Typeface> ref = fontCache.get(TypefaceName);
                if (ref.get() != null)
                    return ref.get();
            }
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + TypefaceName);
            fontCache.put(TypefaceName, new SoftReference<Typeface>(typeface));
            return typeface;
        }
    }

    public static SpannableString setStyleSpan(Context context, String str, int start, int end, int fontId, int size, int spanStyle) {
        SpannableString spannableString = new SpannableString(str);

        // Only the font's style flags, such as bold or italic, are applied through a StyleSpan,
        // not the typeface itself. spanStyle then adds another style over the same range.
        Typeface font = ResourcesCompat.getFont(context, fontId);
        spannableString.setSpan(new StyleSpan(font.getStyle()), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(spanStyle), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Passing true makes the size density-independent. Example: "Total 40" with start 6, end 8
        // and size 18 renders "40" at 18dp. The inclusive-exclusive flag extends the spans to text
        // typed at start but not at end.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
