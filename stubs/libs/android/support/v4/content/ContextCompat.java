/*
 * Stand-in for the old support library's android.support.v4.content.ContextCompat, called by
 * ahbottomnavigation 2.2.0 and leakcanary-android 1.6.3: the androidx ContextCompat under the old
 * name.
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
