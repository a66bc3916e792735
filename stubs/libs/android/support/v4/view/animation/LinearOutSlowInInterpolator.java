/*
 * Stand-in for the old support library's LinearOutSlowInInterpolator, used by ahbottomnavigation
 * 2.2.0: the androidx interpolator under the old name.
 */
package android.support.v4.view.animation;

public class LinearOutSlowInInterpolator extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
