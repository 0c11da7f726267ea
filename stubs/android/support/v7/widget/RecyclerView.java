// Stand-in for the support library name that SmartRefresh's kernel (built against android.support) links to: the AndroidX class Jetifier maps it to.
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
