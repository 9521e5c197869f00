/*
 * Building the crawler is what stores the typeface; the returned object only gives access to the
 * static replaceFonts.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;
import android.graphics.Typeface;

public class FontFunctions {

    /**
     * Sets the app's default typeface, a system one, for FontChangeCrawler.replaceFonts.
     */
    public static FontChangeCrawler getDefaultFontChangeCrawler(Context context) {
        return new FontChangeCrawler(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
