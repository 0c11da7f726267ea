// Stand-in for the support design library name that SmartRefresh's kernel (built against android.support) checks for; the app has no such layout.
package android.support.design.widget;

public class AppBarLayout extends android.widget.LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    /**
     * Drops the listener; the support library's calls it on each offset change.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
