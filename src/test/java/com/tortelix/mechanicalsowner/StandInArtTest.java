/*
 * Loads every mipmap, plus every drawable whose name matches shape_, selector_ or loading_bg,
 * through the app context and checks that each renders as something visible. In a state list, each
 * state needs its own fill colour. A bitmap must be wider than one pixel. Anything else must be a
 * gradient shape with a non-transparent colour. A final check requires the app logo to be at least
 * 120 pixels wide.
 */
package com.tortelix.mechanicalsowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plain shapes that stand in for the app's missing images (README) show, and a control's states look different. */
@RunWith(RobolectricTestRunner.class)
public class StandInArtTest {

    @Test
    public void eachImageShowsAndEachStateLooksDifferent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reflection over the generated R class yields every resource id of the type; getInt(null)
        // reads the static field's value.
        for (Field field : R.mipmap.class.getFields()) {
            check(field.getName(), ContextCompat.getDrawable(context, field.getInt(null)));
        }
        for (Field field : R.drawable.class.getFields()) {
            // matches() must cover the whole name, so a name such as my_shape_bg is not checked.
            if (field.getName().matches("shape_.*|selector_.*|loading_bg")) {
                check(field.getName(), ContextCompat.getDrawable(context, field.getInt(null)));
            }
        }
        // the QR code's logo is decoded and drawn over a fifth of the 600-pixel code
        Drawable logo = ContextCompat.getDrawable(context, R.mipmap.icon_logo_app);
        // 120 is a fifth of the 600-pixel QR size, so a smaller logo would be scaled up when
        // drawn; the cast fails the test if the logo is not a bitmap.
        assertTrue(((BitmapDrawable) logo).getBitmap().getWidth() >= 120);
    }

    private static void check(String name, Drawable drawable) {
        if (drawable instanceof StateListDrawable) {
            StateListDrawable states = (StateListDrawable) drawable;
            Set<Integer> colours = new HashSet<>();
            for (int i = 0; i < states.getStateCount(); i++) {
                colours.add(fill(name, states.getStateDrawable(i)));
            }
            // The set drops duplicate colours, so two states sharing a fill make its size fall
            // below the state count. Each state's drawable must also pass fill.
            assertEquals(name, states.getStateCount(), colours.size());
        } else if (drawable instanceof BitmapDrawable) {
            assertTrue(name, ((BitmapDrawable) drawable).getBitmap().getWidth() > 1);
        } else {
            fill(name, drawable);
        }
    }

    private static int fill(String name, Drawable drawable) {
        // Any drawable other than a GradientDrawable fails here, with a message naming the
        // resource and the drawable.
        assertTrue(name + " is " + drawable, drawable instanceof GradientDrawable);
        int colour = ((GradientDrawable) drawable).getColor().getDefaultColor();
        // An alpha of 0 would draw nothing, so a fully transparent fill fails.
        assertTrue(name, Color.alpha(colour) > 0);
        return colour;
    }
}
