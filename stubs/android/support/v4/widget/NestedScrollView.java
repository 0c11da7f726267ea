// Stand-in for the support library name that SmartRefresh's kernel (built against android.support) links to: the AndroidX class Jetifier maps it to.
package android.support.v4.widget;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }
}
