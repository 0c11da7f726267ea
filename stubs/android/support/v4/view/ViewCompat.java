// Stand-in for the support library name that SmartRefresh's kernel (built against android.support) links to: the AndroidX class Jetifier maps it to.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
