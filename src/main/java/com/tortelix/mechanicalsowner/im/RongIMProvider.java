/*
 * Subclasses FileProvider with no changes, giving the app its own provider class.
 */
package com.tortelix.mechanicalsowner.im;

import android.support.v4.content.FileProvider;

public class RongIMProvider extends FileProvider {
}
