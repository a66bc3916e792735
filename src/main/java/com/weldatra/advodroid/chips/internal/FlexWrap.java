/*
 * Source-only int annotation that limits a value to the two wrap modes, no wrap (0) or wrap (1).
 */
package com.weldatra.advodroid.chips.internal;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FlexWrap.NOWRAP, FlexWrap.WRAP})
public @interface FlexWrap {
  int NOWRAP = 0;
  int WRAP = 1;
}
