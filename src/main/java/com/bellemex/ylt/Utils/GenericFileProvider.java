/*
 * Subclasses FileProvider without changes, so the app has its own provider class to declare.
 */
package com.bellemex.ylt.Utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {


}
