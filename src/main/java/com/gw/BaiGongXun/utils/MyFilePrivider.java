/*
 * Subclasses FileProvider with no added members, reusing its behaviour unchanged.
 */
package com.gw.BaiGongXun.utils;

import android.support.v4.content.FileProvider;

public class MyFilePrivider extends FileProvider {
}
