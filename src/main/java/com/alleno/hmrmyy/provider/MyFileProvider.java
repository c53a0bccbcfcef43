/*
 * Subclasses FileProvider with no changes, giving the app its own provider class.
 */
package com.alleno.hmrmyy.provider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
