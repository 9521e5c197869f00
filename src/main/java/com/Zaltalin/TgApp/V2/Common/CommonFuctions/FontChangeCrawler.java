/*
 * Walks a view tree and sets one typeface on every TextView in it; the typeface lives in a static
 * field that the constructor sets, so replaceFonts uses whichever crawler was built last.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies the app's typeface to every TextView under a view.
 */
public class FontChangeCrawler {

    private static Typeface typeface;

    public FontChangeCrawler(Typeface typeface) {
        FontChangeCrawler.typeface = typeface;
    }

    public static void replaceFonts(View view) {
        // ViewGroups are tested first and only their children change; TextView subclasses such as
        // Button also pass the second test.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                replaceFonts(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }
}
