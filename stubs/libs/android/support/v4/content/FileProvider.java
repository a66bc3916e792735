/*
 * Stand-in for the old support library's android.support.v4.content.FileProvider, which
 * leakcanary-android 1.6.3 (LeakCanaryFileProvider) extends. It is the androidx FileProvider
 * under the old name.
 */
package android.support.v4.content;

public class FileProvider extends androidx.core.content.FileProvider {
}
